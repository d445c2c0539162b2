/* Stand-in for React Native's application interface: the Application hands out its native host. */
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
