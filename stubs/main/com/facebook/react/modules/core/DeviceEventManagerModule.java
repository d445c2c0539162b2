/* Stand-in for React Native's device event module. */
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
  /** The JS module that receives device events. */
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
