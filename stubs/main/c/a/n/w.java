/* Stand-in for React Native's root view: it builds the host's context and names what would run. */
package c.a.n;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class w extends FrameLayout {
  public w(Context context) {
    super(context);
  }

  void a(r host, String mainComponentName) {
    if (host.context == null) {
      ReactApplicationContext context = new ReactApplicationContext(getContext().getApplicationContext());
      for (s reactPackage : host.g()) {
        for (NativeModule module : reactPackage.c(context)) {
          context.nativeModules.put(module.getName(), module);
          Log.i("ReactNative", reactPackage.getClass().getName() + " created native module " + module.getName());
        }
      }
      host.context = context;
    }
    Log.i("ReactNative", "Running \"" + mainComponentName + "\" in " + getClass().getName() + ", loading the " + host.source());
  }
}
