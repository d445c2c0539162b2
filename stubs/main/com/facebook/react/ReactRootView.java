/* Stand-in for React Native's root view: it builds the host's context and names what would run. */
package com.facebook.react;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class ReactRootView extends FrameLayout {
  public ReactRootView(Context context) {
    super(context);
  }

  void startReactApplication(ReactNativeHost host, String moduleName) {
    // Built synchronously here, and no JS runs; React Native creates its context on a background
    // thread.
    if (host.context == null) {
      ReactApplicationContext context = new ReactApplicationContext(getContext().getApplicationContext());
      for (ReactPackage reactPackage : host.getPackages()) {
        for (NativeModule module : reactPackage.createNativeModules(context)) {
          context.nativeModules.put(module.getName(), module);
          Log.i("ReactNative", reactPackage.getClass().getName() + " created native module " + module.getName());
        }
      }
      host.context = context;
    }
    Log.i("ReactNative", "Running \"" + moduleName + "\" in " + getClass().getName() + ", loading the " + host.source());
  }
}
