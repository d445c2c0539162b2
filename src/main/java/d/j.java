package d;

import java.io.Serializable;

final class j<T> implements e_2<T>, Serializable {
  private d.s.a.a_2<? extends T> j;
  /**
   * volatile lets readers that skip the lock see a value written inside it.
   */
  private volatile Object k;
  private final Object l_2;

  public j(d.s.a.a_2<? extends T> initializer, Object lock) {
    this.j = initializer;
    this.k = l.a;
    // With no lock given, the instance itself is the monitor.
    this.l_2 = lock != null ? lock : this;
  }

  // Default-argument form: bit 2 of the mask drops the given lock.
  public j(d.s.a.a_2 initializer, Object lock, int mask, d.s.b.d_2 marker) {
    this(initializer, (mask & 2) != 0 ? null : lock);
  }

  public boolean a() {
    return this.k != l.a;
  }

  @Override
  public T getValue() {
    Object obj = this.k;
    if (obj != l.a) {
      return (T) obj;
    }
    synchronized (this.l_2) {
      obj = this.k;
      // Checked again under the lock so that two racing callers run the initializer only once.
      if (obj == l.a) {
        d.s.a.a_2<? extends T> initializer = j;
        d.s.b.f_2.b(initializer);
        obj = initializer.a();
        this.k = obj;
        // The initializer is dropped after its one run, so whatever it references can be
        // collected.
        this.j = null;
      }
    }
    return (T) obj;
  }

  @Override
  public String toString() {
    return a() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }
}
