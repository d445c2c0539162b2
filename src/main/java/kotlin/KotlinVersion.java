/*
 * Represents a major.minor.patch version whose parts, each 0 to 255, are packed at construction
 * into one int. That int alone drives ordering, equality and hashing, so two instances with equal
 * parts are interchangeable as keys. CURRENT is fixed at 1.4.10, and toString rebuilds the dotted
 * text from the separate fields.
 */
package kotlin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KotlinVersion implements Comparable<KotlinVersion> {
  public static final Companion Companion = new Companion(null);
  public static final KotlinVersion CURRENT = new KotlinVersion(1, 4, 10);
  private final int major;
  private final int minor;
  private final int patch;
  private final int version;

  public KotlinVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    // versionOf runs inside the constructor, so an out-of-range part such as 1.256.0 makes the
    // constructor throw IllegalArgumentException.
    this.version = versionOf(major, minor, patch);
  }

  // Packs the three components into one comparable int.
  private int versionOf(int major, int minor, int patch) {
    // Each component must fit in 8 bits (0 to 255), or the packed fields would overlap.
    if (major < 0 || major > 0xFF || minor < 0 || minor > 0xFF || patch < 0 || patch > 0xFF) {
      throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
    }

    // For example, 1.4.10 packs to 65536 + 1024 + 10 = 66570.
    return (major << 16) + (minor << 8) + patch;
  }

  @Override
  public int compareTo(KotlinVersion other) {
    // Packed values lie within 0 to 0xFFFFFF, so this subtraction cannot overflow.
    return version - other.version;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Equality and hashCode both rest on the packed value alone.
    return other instanceof KotlinVersion && version == ((KotlinVersion) other).version;
  }

  @Override
  public int hashCode() {
    return version;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + patch;
  }

  public static final class Companion {
    private Companion() {}

    /**
     * The marker is unused; it only reaches the private no-argument constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
