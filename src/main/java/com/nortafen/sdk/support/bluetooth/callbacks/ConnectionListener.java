/*
 * Callbacks through which GattServerHandler reports client connects and disconnects.
 */
package com.nortafen.sdk.support.bluetooth.callbacks;

import android.bluetooth.BluetoothDevice;

public interface ConnectionListener {

    public void onDisconnected();

    public void onConnected(BluetoothDevice device);
}
