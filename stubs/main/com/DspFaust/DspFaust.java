/* Stand-in for the Faust-generated native audio engine: it renders no sound and logs each call. */
package com.DspFaust;

import android.util.Log;

public class DspFaust {
  private static final String TAG = "DspFaust";

  public DspFaust(int sampleRate, int bufferSize) {
    Log.i(TAG, "new engine, " + sampleRate + " Hz, " + bufferSize + " frames");
  }

  /**
   * Fixed at 0 here; the real engine reports its processing load.
   */
  public float getCpuLoad() {
    return 0;
  }

  public void keyOff(int pitch) {
    Log.i(TAG, "keyOff " + pitch);
  }

  public void keyOn(int pitch, int velocity) {
    Log.i(TAG, "keyOn " + pitch + " " + velocity);
  }

  public void setParamValue(String address, float value) {
    Log.i(TAG, "setParamValue " + address + " " + value);
  }

  public void start() {
    Log.i(TAG, "start");
  }

  public void stop() {
    Log.i(TAG, "stop");
  }
}
