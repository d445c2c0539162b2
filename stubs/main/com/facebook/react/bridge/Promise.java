/* Stand-in for React Native's promise, resolved back to JS. */
package com.facebook.react.bridge;

public interface Promise {
  /**
   * Only resolve is declared here; React Native's Promise also has reject overloads.
   */
  void resolve(Object value);
}
