/* Stand-in for the gesture handler's root view. */
package com.swmansion.gesturehandler.react;

import android.content.Context;

import c.a.n.w;

public class a_2 extends w {
  public a_2(Context context) {
    super(context);
  }
}
