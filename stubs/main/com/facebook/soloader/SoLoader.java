/* Stand-in for SoLoader: there is nothing native to load on this host, so it logs its init. */
package com.facebook.soloader;

import android.content.Context;
import android.util.Log;

public class SoLoader {
  /**
   * nativeExopackage is ignored here, and no libraries are set up.
   */
  public static void init(Context context, boolean nativeExopackage) {
    Log.i("SoLoader", "initialised for " + context.getPackageName());
  }
}
