/* Stand-in for React Native's activity: on create, its delegate starts the app. */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pause, resume and destroy reach no delegate here; React Native's activity forwards them.
    createReactActivityDelegate().loadApp();
  }
}
