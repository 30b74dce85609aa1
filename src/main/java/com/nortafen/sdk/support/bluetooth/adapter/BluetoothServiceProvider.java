/*
 * Supplies the adapter facade, opens GATT servers for a handler, and reports whether advertising
 * permission is granted.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import androidx.annotation.NonNull;

import com.nortafen.sdk.support.bluetooth.callbacks.GattServerHandler;

public interface BluetoothServiceProvider {
    @NonNull AdapterFacade getAdapterFacade();
    @NonNull GattServer openGattServer(@NonNull GattServerHandler handler);
    boolean hasAdvertisePermission();
}
