/*
 * Stand-in for a MIDI keyboard and the MIDI service, which Robolectric lacks. Its shadows of the
 * ports, named in robolectric.properties, stand in for the file descriptors between them.
 */
package midi;

import android.content.Context;
import android.media.midi.IMidiDeviceListener;
import android.media.midi.IMidiDeviceOpenCallback;
import android.media.midi.IMidiDeviceServer;
import android.media.midi.IMidiManager;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiOutputPort;
import android.media.midi.MidiReceiver;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Keyboard extends IMidiDeviceServer.Default {
  private final MidiDeviceInfo info = new MidiDeviceInfo(MidiDeviceInfo.TYPE_USB, 1, 1, 1,
      new String[] {"in"}, new String[] {"out"}, new Bundle(), false, MidiDeviceInfo.PROTOCOL_UNKNOWN);
  private final List<IMidiDeviceListener> listeners = new ArrayList<>();
  private final List<OutputPort> outputPorts = new ArrayList<>();
  private boolean pluggedIn;

  public Keyboard() {
    ShadowServiceManager.addBinderService(Context.MIDI_SERVICE, IMidiManager.class, new Service());
  }

  public void plugIn() throws RemoteException {
    pluggedIn = true;
    for (IMidiDeviceListener listener : listeners) {
      listener.onDeviceAdded(info);
    }
  }

  public void unplug() throws RemoteException {
    pluggedIn = false;
    for (IMidiDeviceListener listener : listeners) {
      listener.onDeviceRemoved(info);
    }
  }

  /** Plays to each connected receiver, framed as Android frames it: after a packet-type byte. */
  public void play(int... bytes) throws IOException {
    byte[] packet = new byte[bytes.length + 1];
    packet[0] = 1;
    for (int i = 0; i < bytes.length; i++) {
      packet[i + 1] = (byte) bytes[i];
    }
    for (OutputPort port : outputPorts) {
      for (MidiReceiver receiver : port.receivers) {
        receiver.send(packet, 1, bytes.length, System.nanoTime());
      }
    }
  }

  @Override
  public FileDescriptor openInputPort(IBinder token, int portNumber) {
    // An empty, unconnected descriptor here; Android's MidiDeviceServer returns one end of a
    // socket pair.
    return new FileDescriptor();
  }

  @Override
  public FileDescriptor openOutputPort(IBinder token, int portNumber) {
    return new FileDescriptor();
  }

  private class Service extends IMidiManager.Default {
    @Override
    public MidiDeviceInfo[] getDevices() {
      return pluggedIn ? new MidiDeviceInfo[] {info} : new MidiDeviceInfo[0];
    }

    @Override
    public void registerListener(IBinder token, IMidiDeviceListener listener) {
      listeners.add(listener);
    }

    @Override
    public void openDevice(IBinder token, MidiDeviceInfo device, IMidiDeviceOpenCallback callback)
        throws RemoteException {
      // Opens any device here, plugged in or not; Android's MIDI service rejects a device it does
      // not know.
      callback.onDeviceOpened(Keyboard.this, new Binder());
    }
  }

  @Implements(MidiInputPort.class)
  public static class InputPort {
    @Implementation
    protected void __constructor__(IMidiDeviceServer server, IBinder token, FileDescriptor fd, int portNumber) {}

    @Implementation
    protected void onSend(byte[] msg, int offset, int count, long timestamp) {
      // Logs the bytes here; Android's MidiInputPort writes them to the port's descriptor.
      Log.i("Keyboard", "received " + Arrays.toString(Arrays.copyOfRange(msg, offset, offset + count)));
    }

    @Implementation
    protected void close() {}
  }

  @Implements(MidiOutputPort.class)
  public static class OutputPort {
    private final List<MidiReceiver> receivers = new ArrayList<>();
    private Keyboard keyboard;

    @Implementation
    protected void __constructor__(IMidiDeviceServer server, IBinder token, FileDescriptor fd, int portNumber) {
      keyboard = (Keyboard) server;
      keyboard.outputPorts.add(this);
    }

    @Implementation
    protected void onConnect(MidiReceiver receiver) {
      receivers.add(receiver);
    }

    @Implementation
    protected void close() {
      // Only drops the port from the keyboard's list here; Android's MidiOutputPort also closes
      // its descriptor, ending its reader thread.
      keyboard.outputPorts.remove(this);
    }
  }
}
