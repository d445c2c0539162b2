/* Stand-in for React Native's autolinked package list: this host links no package of its own. */
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
  public PackageList(ReactNativeHost host) {}

  /**
   * Always empty here; React Native's generated list includes MainReactPackage.
   */
  public List<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
