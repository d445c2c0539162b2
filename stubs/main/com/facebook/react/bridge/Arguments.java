/* Stand-in for React Native's factory of maps to JS. */
package com.facebook.react.bridge;

public final class Arguments {
  public static WritableMap createMap() {
    // A plain map here; React Native returns a native-backed WritableNativeMap.
    return new WritableMap();
  }
}
