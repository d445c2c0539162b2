/* Stand-in for React Native's autolinked package list: this host links no package of its own. */
package c.a.n;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
  public f_2(r host) {}

  public List<s> a() {
    return new ArrayList<>();
  }
}
