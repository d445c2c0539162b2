package d.s.b;

/** Marks the synthetic constructors that fill in default arguments. */
public final class d_2 {
  private d_2() {}
}
