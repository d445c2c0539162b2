package com.galdalia.pegboard;

import c.a.n.s;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PegboardPackage implements s {
  @Override
  public List<NativeModule> c(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    MidiModule midiModule = new MidiModule(reactContext);
    // Device callbacks are registered once for each module this package creates.
    midiModule.registerCallbacks(reactContext);
    modules.add(midiModule);
    modules.add(new SynthModule(reactContext));

    return modules;
  }

  @Override
  public List<ViewManager> d(ReactApplicationContext reactContext) {
    // This package adds native modules only, no views.
    return Collections.emptyList();
  }
}
