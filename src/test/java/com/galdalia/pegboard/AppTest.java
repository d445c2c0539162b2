/*
 * Starts the app under Robolectric and drives its MidiModule and SynthModule as the app's JS
 * would. Each test checks two outputs: the values its Promise resolves, gathered in call order in
 * resolved, and the lines logged under tags such as ReactNativeJS, Keyboard and DspFaust. The
 * Keyboard field registers a fake MIDI service whose plug, unplug and play calls reach the module.
 * Every test launches the app before it fetches a module, because the module map is filled only
 * when the activity starts.
 */
package com.galdalia.pegboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.facebook.react.bridge.Promise;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import midi.Keyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * log() strips the RCTDeviceEventEmitter. prefix, so these strings match the logged emit calls
   * that carry null data.
   */
  private static final String CONNECTED = "emit [deviceConnected, null]";
  private static final String REMOVED = "emit [deviceRemoved, null]";
  /**
   * Because it is a field initializer, the fake MIDI service is registered before each test
   * launches the app.
   */
  private final Keyboard keyboard = new Keyboard();
  private final List<Object> resolved = new ArrayList<>();
  /**
   * Promise has a single method, so the list's add method serves as resolve.
   */
  private final Promise promise = resolved::add;

  /**
   * Joins a tag's messages with "; ", giving "" when nothing was logged under that tag.
   */
  private static String log(String tag) {
    return ShadowLog.getLogsForTag(tag).stream()
        .map(item -> item.msg.replace("RCTDeviceEventEmitter.", "")).collect(Collectors.joining("; "));
  }

  private static <T> T started(String module) throws Exception {
    Start.launch();
    return Start.module(module);
  }

  /**
   * Plugging in before launch emits no event, as shown by plugAndUnplugReachTheApp, whose log
   * begins with a removal.
   */
  private MidiModule plugged() throws Exception {
    keyboard.plugIn();
    return started("MidiModule");
  }

  private MidiModule statuses(MidiModule midi) {
    midi.getInputStatus(promise);
    midi.getOutputStatus(promise);
    return midi;
  }

  @Test
  public void startsFromTheManifest() throws Exception {
    Activity activity = Start.launch();
    assertTrue(activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0) instanceof RNGestureHandlerEnabledRootView);
    assertEquals("initialised for com.galdalia.pegboard", log("SoLoader"));
    assertTrue(log("ReactNative").endsWith("module SynthModule; Running \"pegboard\" in "
        + RNGestureHandlerEnabledRootView.class.getName() + ", loading the bundle asset index.android.bundle"));
  }

  @Test
  public void plugAndUnplugReachTheApp() throws Exception {
    MidiModule midi = plugged();
    keyboard.unplug();
    keyboard.plugIn();
    midi.openInputPort(0);
    midi.openOutputPort(0);
    statuses(midi);
    keyboard.unplug();
    statuses(midi);
    assertEquals(List.of(true, true, false, false), resolved);
    assertEquals(REMOVED + "; " + CONNECTED + "; " + REMOVED, log("ReactNativeJS"));
  }

  @Test
  public void checkDeviceConnectionOpensTheDeviceForItsPorts() throws Exception {
    MidiModule midi = statuses(plugged());
    midi.openInputPort(0);
    midi.checkDeviceConnection();
    statuses(midi).openInputPort(0);
    midi.openOutputPort(0);
    statuses(midi).closeInputPort();
    midi.closeOutputPort();
    statuses(midi);
    keyboard.unplug();
    midi.checkDeviceConnection();
    // The first two pairs are false: the input port opened before checkDeviceConnection gives no
    // open status. After both ports are reopened the third pair is true, and closing both gives
    // false again.
    assertEquals(List.of(false, false, false, false, true, true, false, false), resolved);
    assertEquals(CONNECTED + "; " + REMOVED, log("ReactNativeJS"));
  }

  @Test
  public void notesFromTheKeyboardAreEmitted() throws Exception {
    MidiModule midi = plugged();
    midi.checkDeviceConnection();
    midi.openOutputPort(0);
    // The note-off message 0x80 62 64 is emitted as note 62 with velocity 0.
    keyboard.play(0x90, 60, 100, 0x80, 62, 64);
    // -80 and -112 are 0xB0 and 0x90 as signed bytes; only the 0x90 message comes out, as note 61
    // at velocity 1.
    midi.new NoteReceiver().send(new byte[] {-80, 1, 2, -112, 61, 1}, 0, 6);
    assertEquals(CONNECTED + "; emit [note, {midiValue=60.0, velocity=100.0}]; "
        + "emit [note, {midiValue=62.0, velocity=0.0}]; emit [note, {midiValue=61.0, velocity=1.0}]", log("ReactNativeJS"));
  }

  @Test
  public void sendReachesTheKeyboard() throws Exception {
    MidiModule midi = plugged();
    midi.checkDeviceConnection();
    midi.openInputPort(0);
    // The lambda serves as the ReadableArray; the keyboard logs 0x90 as its signed byte, -112.
    midi.send(i -> new int[] {0x90, 64, 90}[i], 0, 3);
    assertEquals("received [-112, 64, 90]", log("Keyboard"));
  }

  @Test
  public void withoutMidiServiceEveryMethodReturns() throws Exception {
    ShadowServiceManager.setServiceAvailability(Context.MIDI_SERVICE, false);
    MidiModule midi = statuses(started("MidiModule"));
    midi.checkDeviceConnection();
    midi.openInputPort(0);
    midi.openOutputPort(0);
    midi.send(i -> 0, 0, 3);
    midi.closeInputPort();
    midi.closeOutputPort();
    assertEquals(List.of(false, false), resolved);
    assertEquals("", log("ReactNativeJS"));
  }

  @Test
  public void initializeSynthStartsANewEngineEachCall() throws Exception {
    SynthModule synth = started("SynthModule");
    synth.getCpuLoad(promise);
    synth.initializeSynth();
    synth.initializeSynth();
    synth.getCpuLoad(promise);
    // The first value is the Integer 0 and the second is the float 0f, and List.equals tells them
    // apart.
    assertEquals(List.of(0, 0f), resolved);
    String started = "new engine, 48000 Hz, 1024 frames; start";
    assertEquals(started + "; " + started, log("DspFaust"));
  }

  @Test
  public void playPitchSetParameterAndStopReachTheEngine() throws Exception {
    SynthModule synth = started("SynthModule");
    synth.initializeSynth();
    // Drops the engine-creation lines so the log holds only the calls below.
    ShadowLog.clear();
    synth.playPitch(60, 100);
    synth.playPitch(60, 0);
    synth.setParameter("/synth/gain", 0.5f);
    synth.stop();
    // A playPitch call with velocity 0 reaches the engine as keyOff.
    assertEquals("keyOn 60 100; keyOff 60; setParamValue /synth/gain 0.5; stop", log("DspFaust"));
  }
}
