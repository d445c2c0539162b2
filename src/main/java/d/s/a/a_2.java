package d.s.a;

/** A function of no arguments. */
public interface a_2<R> {
  R a();
}
