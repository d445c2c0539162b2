package d;

/** Marks a lazy value that is not initialised yet. */
final class l {
  static final l a = new l();

  private l() {}
}
