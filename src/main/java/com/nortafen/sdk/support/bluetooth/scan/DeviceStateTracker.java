package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.BluetoothDevice;

import com.nortafen.sdk.support.bluetooth.callbacks.ConnectionListener;

import java.util.HashMap;

/**
 * This class keeps track of seen times of {@link BluetoothDevice}s by address and reports if one has changed.
 */
public class DeviceStateTracker implements ConnectionListener {
    /**
     * Both times start at 0. Entries are created only by updateDevice.
     */
    public static class DeviceEntry {
        private long lastSeen = 0L;
        private long previousSeen = 0L;

        private DeviceEntry() {}
    }

    //Entries keyed by device address
    private HashMap<String, DeviceEntry> entries = new HashMap<>();

    //Copies the previous seen value to the last seen value, then sets the last seen value if the time isn't zero
    public synchronized void recordTime(BluetoothDevice device, long time) {
        // Unknown devices are ignored here, so a time is recorded only after updateDevice has run.
        DeviceEntry entry = findEntry(device);

        if (entry != null) {
            entry.lastSeen = entry.previousSeen;
            // Example: previousSeen 100, time 150 gives lastSeen 150, so isChanged is true. Time 0
            // gives lastSeen 100, so isChanged is false.
            if (time != 0) entry.lastSeen = time;
            entries.put(addressOf(device), entry);
        }
    }

    /**
     * Time 0 makes lastSeen equal previousSeen, so isChanged reports false after a connection.
     */
    private synchronized void resetDevice(BluetoothDevice device) {
        recordTime(device, 0L);
    }

    private String addressOf(BluetoothDevice device) {
        if(device != null) {
            return device.getAddress();
        }
        return null;
    }

    private DeviceEntry findEntry(BluetoothDevice device) {
        // A null device maps to the null key, which HashMap accepts, so all null devices share one
        // entry.
        return entries.get(addressOf(device));
    }

    @Override
    public synchronized void onConnected(BluetoothDevice peer) {
        resetDevice(peer);
    }

    @Override
    public synchronized void onDisconnected() {
        // NOP
    }

    /**
     * Reports whether the device's last seen value differs from its previous seen value.
     * @param device the device to look up
     * @return false if the device has no entry or both values are the same
     */
    public synchronized boolean isChanged(BluetoothDevice device) {
        DeviceEntry e = findEntry(device);
        if (e != null) return !(e.lastSeen == e.previousSeen);

        return false;
    }

    //Sets the previous seen value, and also the last seen value when the time is zero
    public synchronized void updateDevice(BluetoothDevice device, long currentTime) {
        DeviceEntry e = findEntry(device);

        if (e == null) {
            e = new DeviceEntry();
        }

        // With time 0, both fields become 0 and isChanged becomes false.
        if (currentTime == 0) {
            e.lastSeen = currentTime;
        }

        // A nonzero time leaves lastSeen as it was. For example, a new entry with 100 gives
        // lastSeen 0, so isChanged is true.
        e.previousSeen = currentTime;

        entries.put(addressOf(device), e);
    }
}
