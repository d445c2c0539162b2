/*
 * Registers MidiModule and SynthModule as native modules and supplies no view managers. The MIDI
 * device callbacks are registered before the modules are returned.
 */
package com.galdalia.pegboard;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PegboardPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    MidiModule midiModule = new MidiModule(reactContext);
    // Each call to createNativeModules builds a new MidiModule and registers another device
    // callback.
    midiModule.registerCallbacks(reactContext);
    modules.add(midiModule);
    modules.add(new SynthModule(reactContext));

    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
