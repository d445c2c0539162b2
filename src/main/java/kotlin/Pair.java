/*
 * Holds two values of any type, null allowed, in final fields. Equality checks both components
 * through Intrinsics.areEqual, and hashCode combines them as first * 31 + second, so ("a", "b")
 * hashes to 97 * 31 + 98 = 3105. toString prints (a, b).
 */
package kotlin;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
  private final A first;
  private final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public final A getFirst() {
    return this.first;
  }

  public final B getSecond() {
    return this.second;
  }

  /**
   * component1() and component2() return the same fields as getFirst() and getSecond().
   */
  public final A component1() {
    return first;
  }

  public final B component2() {
    return second;
  }

  @Override
  public boolean equals(Object o) {
    // Any other reference that is not a Pair, null included, falls through to false.
    if (this != o) {
      if (o instanceof Pair) {
        Pair pair = (Pair) o;
        if (Intrinsics.areEqual(first, pair.first) && Intrinsics.areEqual(second, pair.second)) {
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
    return (first != null ? first.hashCode() : 0) * 31 + (second != null ? second.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
