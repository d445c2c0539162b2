/* Stand-in for React Native's application interface: the Application hands out its native host. */
package c.a.n;

public interface m {
  r a();
}
