/*
 * Wraps the platform GATT server so callers can hold one even when none could be opened. Callers
 * check isOpen before they use it. sendResponse answers one request, identified by the device and
 * its requestId.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * An open platform GATT server, or none ({@link #isOpen()} false).
 */
public interface GattServer {
    boolean isOpen();

    void close();

    boolean addService(BluetoothGattService service);

    void sendResponse(BluetoothDevice device, int requestId, int offset, byte[] response);

    boolean connectDevice(BluetoothDevice device);

    List<BluetoothGattService> getServices();
}
