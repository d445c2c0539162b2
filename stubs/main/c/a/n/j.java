/* Stand-in for React Native's activity: on create, its delegate starts the app. */
package c.a.n;

import android.app.Activity;
import android.os.Bundle;

public abstract class j extends Activity {
  /** The main component's name. */
  protected abstract String D();

  protected abstract k C();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    C().a();
  }
}
