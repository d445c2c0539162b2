/* Stand-in for a React Native package: the native modules and view managers that it adds. */
package c.a.n;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface s {
  List<NativeModule> c(ReactApplicationContext reactContext);

  List<ViewManager> d(ReactApplicationContext reactContext);
}
