/*
 * Computes a value once, on the first getValue, and returns the stored result after that. _value
 * holds the UNINITIALIZED_VALUE sentinel until the initializer's single run, so even null counts
 * as a computed result. isInitialized and toString only test that sentinel and never force the
 * run. Readers take the lock only while the sentinel is still in place.
 */
package kotlin;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
  private Function0<? extends T> initializer;
  /**
   * volatile lets readers that skip the lock see a value written inside it.
   */
  private volatile Object _value;
  private final Object lock;

  public SynchronizedLazyImpl(Function0<? extends T> initializer, Object lock) {
    this.initializer = initializer;
    this._value = UNINITIALIZED_VALUE.INSTANCE;
    // With no lock given, the instance itself is the monitor.
    this.lock = lock != null ? lock : this;
  }

  // Default-argument form: bit 2 of the mask drops the given lock.
  public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
    this(initializer, (mask & 2) != 0 ? null : lock);
  }

  @Override
  public boolean isInitialized() {
    return this._value != UNINITIALIZED_VALUE.INSTANCE;
  }

  @Override
  public T getValue() {
    // One volatile read serves the fast path; once the value is set, callers never touch the lock.
    Object obj = this._value;
    if (obj != UNINITIALIZED_VALUE.INSTANCE) {
      return (T) obj;
    }
    synchronized (this.lock) {
      obj = this._value;
      // Checked again under the lock so that two racing callers run the initializer only once.
      if (obj == UNINITIALIZED_VALUE.INSTANCE) {
        Intrinsics.checkNotNull(initializer);
        // If invoke throws, neither _value nor initializer changes, so a later getValue runs the
        // initializer again.
        obj = initializer.invoke();
        this._value = obj;
        // The initializer is dropped after its one run, so whatever it references can be
        // collected.
        this.initializer = null;
      }
    }
    return (T) obj;
  }

  @Override
  public String toString() {
    return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }
}
