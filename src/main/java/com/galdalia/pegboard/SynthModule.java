/*
 * Exposes a Faust DSP engine to JS. initializeSynth must run before playPitch, setParameter or
 * stop, because those call the engine without a null check. getCpuLoad resolves 0 until the engine
 * exists.
 */
package com.galdalia.pegboard;

import com.DspFaust.DspFaust;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class SynthModule extends ReactContextBaseJavaModule {
  DspFaust dspFaust;

  SynthModule(ReactApplicationContext context) {
    super(context);
  }

  @ReactMethod
  public void getCpuLoad(Promise promise) {
    // The cast keeps the Float boxed. Without it, the conditional would unbox both branches to
    // float.
    promise.resolve(dspFaust != null ? (Object) Float.valueOf(dspFaust.getCpuLoad()) : Integer.valueOf(0));
  }

  @Override
  public String getName() {
    return "SynthModule";
  }

  @ReactMethod
  public void initializeSynth() {
    dspFaust = new DspFaust(48000, 1024);
    dspFaust.start();
  }

  @ReactMethod
  public void playPitch(int pitch, int velocity) {
    // A velocity of 0 or below releases the key, which matches the note-off events from
    // MidiModule.
    if (velocity > 0) {
      dspFaust.keyOn(pitch, velocity);
    } else {
      dspFaust.keyOff(pitch);
    }
  }

  @ReactMethod
  public void setParameter(String path, Float value) {
      dspFaust.setParamValue(path, value);
  }

  @ReactMethod
  public void stop() {
    dspFaust.stop();
  }
}
