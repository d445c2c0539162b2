/*
 * Stand-in for React Native's application context. The JS bundle is no part of this project, so
 * each call to a JS module is logged under the tag ReactNativeJS instead.
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
  public final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  @SuppressWarnings("unchecked")
  public <T extends NativeModule> T getNativeModule(String name) {
    return (T) nativeModules.get(name);
  }

  @SuppressWarnings("unchecked")
  public <T> T getJSModule(Class<T> jsInterface) {
    // A new proxy is built on every call here; React Native caches one per interface.
    return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface},
        (proxy, method, args) -> {
          Log.i("ReactNativeJS", jsInterface.getSimpleName() + "." + method.getName() + " " + Arrays.toString(args));
          return null;
        });
  }
}
