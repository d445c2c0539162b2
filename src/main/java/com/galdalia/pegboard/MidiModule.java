/*
 * Bridges the Android MIDI service to JS. The module holds at most one open device, one input port
 * and one output port. Devices open asynchronously, so openInputPort and openOutputPort do nothing
 * until the open callback has stored the device. Messages read from the output port become "note"
 * events. Device arrival and removal are reported as "deviceConnected" and "deviceRemoved" events.
 * When the system has no MIDI service, midiManager is null and the device methods return without
 * acting.
 */
package com.galdalia.pegboard;

import android.content.Context;
import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiManager;
import android.media.midi.MidiOutputPort;
import android.media.midi.MidiReceiver;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.IOException;

public class MidiModule extends ReactContextBaseJavaModule {
    private MidiManager midiManager;
    /**
     * Set only inside the open callback, which closes any previous device first.
     */
    private MidiDevice device;
    private MidiInputPort inputPort;
    private MidiOutputPort outputPort;
    private ReactApplicationContext appContext;


    MidiModule(ReactApplicationContext context) {
        super(context);
      appContext = context;
      midiManager = (MidiManager) context.getSystemService(Context.MIDI_SERVICE);

    }


    
  /**
   * Returns right away, and the device field changes later when the callback fires.
   */
  private void openDevice(MidiDeviceInfo info) {
    if(midiManager == null){
      return;
    }
    midiManager.openDevice(info, new  MidiManager.OnDeviceOpenedListener() {
      @Override
      public void onDeviceOpened(MidiDevice midiDevice) {
        if (midiDevice == null) {
          return;
        }
        // Keeps a single device open; a close failure is ignored so the new device is still
        // stored.
        try{
          if(device != null) device.close();
        }catch (IOException ignored){}
        device = midiDevice;
      }
    }, null);
  }

  @ReactMethod
  public void checkDeviceConnection(){
    if(midiManager == null){
      return;
    }
    // Only the first listed device is opened, and the event is emitted before the asynchronous
    // open has stored it.
    MidiDeviceInfo[] deviceInfos = midiManager.getDevices();
    if( deviceInfos.length > 0){
      openDevice(deviceInfos[0]);
      appContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("deviceConnected", null);
    }
  }

  @ReactMethod
  public void closeInputPort() {
    if(inputPort != null){
      try{
        inputPort.close();
      }catch (IOException ignored){}
      // Clearing the field makes getInputStatus resolve false and stops send from writing.
      inputPort = null;
    }
  }
  @ReactMethod
  public void closeOutputPort() {
    if(outputPort != null){
      try{
        outputPort.close();
      }catch (IOException ignored){}
      outputPort = null;
    }
  }

  @ReactMethod
  public void getInputStatus(Promise promise){
    promise.resolve(inputPort != null);
  }

  @Override
  public String getName() {
      return "MidiModule";
  }
  @ReactMethod
  public void getOutputStatus(Promise promise){
    promise.resolve(outputPort != null);
  }


  @ReactMethod
  public void openInputPort(int number) {
    if(device != null){
      // The returned port is stored as is, so a null result leaves the input status false.
      inputPort = device.openInputPort(number);
    }
  }
  @ReactMethod
  public void openOutputPort(int number) {
    if(device != null){
      outputPort = device.openOutputPort(number);
      if(outputPort != null){
        // Each newly opened output port gets its own NoteReceiver, which turns incoming bytes into
        // events.
        outputPort.connect(new NoteReceiver());
      }
    }
  }
  class NoteReceiver extends MidiReceiver {
    @Override
    public void onSend(byte[] msg, int offset, int count, long timestamp) {
      // Reads the buffer as 3-byte messages. For example, count 6 yields messages at offset and
      // offset+3, and any bytes left over when count isn't a multiple of 3 are skipped.
      for(int i=0; i< count / 3; i++){
        // Status byte -112 (0x90) is note on, -128 (0x80) is note off.
        int status = msg[offset+i*3];
        WritableMap map = Arguments.createMap();
        if(status == -112){
          map.putDouble("midiValue", msg[offset+i*3 +1]);
          map.putDouble("velocity", msg[offset+i*3 +2]);
          appContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                      .emit("note", map);
        }else if(status == -128){
          map.putDouble("midiValue", msg[offset+i*3 +1]);
          // Note off is sent as the same "note" event with velocity 0, which SynthModule.playPitch
          // treats as a key release.
          map.putDouble("velocity", 0);
          appContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit("note", map);
        }
      }
    }
  }

  /**
   * The constructor doesn't register callbacks, so this must be called once after construction, as
   * PegboardPackage does.
   */
  public void registerCallbacks(ReactApplicationContext context) {
    if(midiManager == null){
      return;
    }
    MidiManager.DeviceCallback deviceCallBack = new MidiManager.DeviceCallback() {
      @Override
      public void onDeviceAdded(MidiDeviceInfo info) {
        openDevice(info);
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
              .emit("deviceConnected", null);
      }
  
      @Override
      public void onDeviceRemoved(MidiDeviceInfo deviceInfo) {
        // Removal closes both ports but leaves the device field set.
        closeInputPort();
        closeOutputPort();
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
               .emit("deviceRemoved", null);
      }
    };
    midiManager.registerDeviceCallback(deviceCallBack, null);
  }
  @ReactMethod
  public void send(ReadableArray bytes, int offset, int count) {
    if(inputPort != null){
      // The first three array values are cast to bytes at the start of a 32-byte buffer, and
      // offset and count pick the slice sent. For example, offset 0 and count 3 send exactly those
      // three bytes.
      byte[] data = new byte[32];
      data[0] = (byte) bytes.getInt(0);
      data[1] = (byte) bytes.getInt(1);
      data[2] = (byte) bytes.getInt(2);
      try {
        inputPort.send(data, offset, count);
      } catch (IOException e) {
        // A failed send is only logged, and JS gets no error.
        Log.d("MidiModule", "Error sending midi data.");
      }
    }
  }
}
