package d;

public final class d_2 implements Comparable<d_2> {
  public static final a_2 k = new a_2(null);
  public static final d_2 j = new d_2(1, 4, 10);
  private final int m;
  private final int n;
  private final int o;
  private final int l;

  public d_2(int major, int minor, int patch) {
    this.m = major;
    this.n = minor;
    this.o = patch;
    this.l = e(major, minor, patch);
  }

  // Packs the three components into one comparable int.
  private int e(int major, int minor, int patch) {
    // Each component must fit in 8 bits (0 to 255), or the packed fields would overlap.
    if (major < 0 || major > 0xFF || minor < 0 || minor > 0xFF || patch < 0 || patch > 0xFF) {
      throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
    }

    // For example, 1.4.10 packs to 65536 + 1024 + 10 = 66570.
    return (major << 16) + (minor << 8) + patch;
  }

  @Override
  public int compareTo(d_2 other) {
    // Packed values lie within 0 to 0xFFFFFF, so this subtraction cannot overflow.
    return l - other.l;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Equality and hashCode both rest on the packed value alone.
    return other instanceof d_2 && l == ((d_2) other).l;
  }

  @Override
  public int hashCode() {
    return l;
  }

  @Override
  public String toString() {
    return m + "." + n + "." + o;
  }

  public static final class a_2 {
    private a_2() {}

    public a_2(d.s.b.d_2 marker) {
      this();
    }
  }
}
