/* Stand-in for React Native's map to JS; it prints its entries. */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

/**
 * A concrete class here; React Native's WritableMap is an interface.
 */
public class WritableMap extends LinkedHashMap<String, Object> {
  public void putDouble(String key, double value) {
    put(key, value);
  }
}
