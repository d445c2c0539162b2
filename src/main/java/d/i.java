package d;

import java.io.Serializable;

public final class i<A, B> implements Serializable {
  private final A j;
  private final B k;

  public i(A first, B second) {
    this.j = first;
    this.k = second;
  }

  public final A a() {
    return this.j;
  }

  public final B b() {
    return this.k;
  }

  /**
   * c() and d() return the same fields as a() and b().
   */
  public final A c() {
    return j;
  }

  public final B d() {
    return k;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof i) {
        i pair = (i) o;
        if (d.s.b.f_2.a(j, pair.j) && d.s.b.f_2.a(k, pair.k)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null components hash as 0, so (null, null) hashes to 0.
    return (j != null ? j.hashCode() : 0) * 31 + (k != null ? k.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "(" + j + ", " + k + ")";
  }
}
