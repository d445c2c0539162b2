/* Stand-in for React Native's native host: it holds the app's packages and says which JS it loads. */
package c.a.n;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class r {
  ReactApplicationContext context;

  protected r(Application application) {}

  public abstract boolean l();

  protected abstract List<s> g();

  protected String e() {
    return "index.android";
  }

  protected String b() {
    return null;
  }

  protected String c() {
    return "index.android.bundle";
  }

  public ReactApplicationContext getCurrentReactContext() {
    return context;
  }

  String source() {
    if (l()) {
      return "module " + e() + " from the packager";
    }
    return b() != null ? "bundle file " + b() : "bundle asset " + c();
  }
}
