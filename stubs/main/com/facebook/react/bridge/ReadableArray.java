/* Stand-in for React Native's array from JS. */
package com.facebook.react.bridge;

public interface ReadableArray {
  int getInt(int index);
}
