/*
 * Gives the app its React Native host. A single host object, created with the application and
 * returned on every request, runs with developer support off and loads the JS entry module
 * "index". Its package list is the autolinked packages plus PegboardPackage. onCreate initialises
 * SoLoader so that native libraries can be loaded.
 */
package com.galdalia.pegboard;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once per application and always returned by getReactNativeHost().
   */
  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          // PegboardPackage is appended to the list from PackageList, so that list must accept add.
          List<ReactPackage> packages = new PackageList(this).getPackages();
          packages.add(new PegboardPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }

        // Both bundle overrides defer to the superclass, so bundle lookup keeps the default
        // behaviour.
        @Override
          protected String getJSBundleFile() {
            return super.getJSBundleFile();
          }

        @Override
          protected String getBundleAssetName() {
            return super.getBundleAssetName();
          }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs after super.onCreate, before any React code needs native libraries.
    SoLoader.init(this, false);
  }
}
