/* Stand-in for React Native's activity delegate. */
package c.a.n;

import android.app.Activity;

public class k {
  private final Activity activity;
  private final String mainComponentName;

  public k(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  /** Makes the root view. */
  protected w c() {
    return new w(activity);
  }

  /** Sets the root view as the activity's content and starts the app in it. */
  void a() {
    w rootView = c();
    activity.setContentView(rootView);
    rootView.a(((m) activity.getApplication()).a(), mainComponentName);
  }
}
