package com.galdalia.pegboard;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component, handed to the activity delegate.
   */
  @Override
  protected String getMainComponentName() {
    return "pegboard";
  }
  /**
   * Returns the activity delegate, whose root view comes from the gesture handler package.
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(
        this,
        getMainComponentName()) {
      @Override 
      protected ReactRootView createRootView(){
        // MainActivity.this is needed because plain this would be the anonymous delegate, not the
        // activity.
        return new RNGestureHandlerEnabledRootView(MainActivity.this);
      }
      
    };
  }
}
