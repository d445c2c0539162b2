package com.galdalia.pegboard;

import c.a.n.j;
import c.a.n.k;
import c.a.n.w;

public class MainActivity extends j {

  /**
   * Returns the name of the main component, handed to the activity delegate.
   */
  @Override
  protected String D() {
    return "pegboard";
  }
  /**
   * Returns the activity delegate, whose root view comes from the gesture handler package.
   */
  @Override
  protected k C() {
    return new k(
        this,
        D()) {
      @Override 
      protected w c(){
        // MainActivity.this is needed because plain this would be the anonymous delegate, not the
        // activity.
        return new com.swmansion.gesturehandler.react.a_2(MainActivity.this);
      };
      
    };
  }
}
