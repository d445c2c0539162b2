package d;

/** A value computed on first use. */
public interface e_2<T> {
  T getValue();
}
