/* Stand-in for React Native's activity delegate. */
package com.facebook.react;

import android.app.Activity;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(activity);
  }

  /** Sets the root view as the activity's content and starts the app in it. */
  void loadApp() {
    ReactRootView rootView = createRootView();
    activity.setContentView(rootView);
    // No launch options are passed here; React Native's delegate passes getLaunchOptions().
    rootView.startReactApplication(((ReactApplication) activity.getApplication()).getReactNativeHost(), mainComponentName);
  }
}
