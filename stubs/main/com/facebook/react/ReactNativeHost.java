/* Stand-in for React Native's native host: it holds the app's packages and says which JS it loads. */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {
  ReactApplicationContext context;

  /**
   * The application is ignored here; React Native's host keeps it for getApplication().
   */
  protected ReactNativeHost(Application application) {}

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected String getJSMainModuleName() {
    return "index.android";
  }

  protected String getJSBundleFile() {
    return null;
  }

  protected String getBundleAssetName() {
    return "index.android.bundle";
  }

  public ReactApplicationContext getCurrentReactContext() {
    return context;
  }

  String source() {
    if (getUseDeveloperSupport()) {
      return "module " + getJSMainModuleName() + " from the packager";
    }
    return getJSBundleFile() != null ? "bundle file " + getJSBundleFile() : "bundle asset " + getBundleAssetName();
  }
}
