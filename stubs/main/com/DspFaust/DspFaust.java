/*
 * Stand-in for the Faust-generated native audio engine. It renders no sound on this host: it keeps
 * whether it runs, the pitches that sound and the parameter values, and logs each call.
 */
package com.DspFaust;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class DspFaust {
  private static final String TAG = "DspFaust";
  private final Map<Integer, Integer> sounding = new TreeMap<>();
  private final Map<String, Float> parameters = new TreeMap<>();
  private boolean running;

  public DspFaust(int sampleRate, int bufferSize) {
    Log.i(TAG, "new engine, " + sampleRate + " Hz, " + bufferSize + " frames");
  }

  /** The CPU load: 0, since nothing renders. */
  public float b() {
    return 0;
  }

  public void c(int pitch) {
    sounding.remove(pitch);
    Log.i(TAG, "keyOff " + pitch + ", sounding " + sounding);
  }

  public void d(int pitch, int velocity) {
    sounding.put(pitch, velocity);
    Log.i(TAG, "keyOn " + pitch + " " + velocity + ", sounding " + sounding);
  }

  public void e(String path, float value) {
    parameters.put(path, value);
    Log.i(TAG, "setParamValue " + path + " " + value + ", parameters " + parameters);
  }

  public void f() {
    running = true;
    Log.i(TAG, "start, running " + running);
  }

  public void g() {
    running = false;
    Log.i(TAG, "stop, running " + running);
  }
}
