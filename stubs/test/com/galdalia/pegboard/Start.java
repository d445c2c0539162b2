/* The app's start on Robolectric, run by the README's start command, out of the default test run. */
package com.galdalia.pegboard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Promise;

import midi.Keyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plugs a Keyboard in before launching the app's launch activity under Robolectric, then calls the
 * MidiModule and SynthModule native modules as JS would, logging promise values, unplugging and
 * replugging the keyboard around one input-status check.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /** Starts the manifest's Application, then its launch intent's activity, through to resumed. */
  public static Activity launch() throws ClassNotFoundException {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<?> activity = Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
  }

  /** The native module of that name, as the app's JS reaches it. */
  public static <T> T module(String name) {
    return ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getCurrentReactContext().getNativeModule(name);
  }

  @Test
  public void start() throws Exception {
    Keyboard keyboard = new Keyboard();
    keyboard.plugIn();
    Activity activity = launch();
    Log.i("Start", activity.getClass().getName() + " resumed, showing "
        + activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
    Promise js = value -> Log.i("ReactNativeJS", "resolved " + value);
    MidiModule midi = module("MidiModule");
    midi.checkDeviceConnection();
    midi.openInputPort(0);
    midi.openOutputPort(0);
    midi.getInputStatus(js);
    midi.getOutputStatus(js);
    keyboard.play(0x90, 60, 100, 0x80, 60, 64, 0xB0, 1, 2);
    midi.send(i -> new int[] {0x90, 64, 90}[i], 0, 3);
    keyboard.unplug();
    midi.getInputStatus(js);
    keyboard.plugIn();
    SynthModule synth = module("SynthModule");
    synth.getCpuLoad(js);
    synth.initializeSynth();
    synth.getCpuLoad(js);
    synth.playPitch(60, 100);
    synth.playPitch(60, 0);
    synth.setParameter("/synth/gain", 0.5f);
    synth.stop();
  }
}
