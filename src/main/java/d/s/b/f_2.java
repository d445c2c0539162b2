package d.s.b;

public final class f_2 {
  private f_2() {}

  /** Equality that holds for two nulls. */
  public static boolean a(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static void b(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }
}
