/*
 * Signals an unusable Bluetooth adapter; because it extends BluetoothScanException, a catch of
 * that type also takes it.
 */
package com.nortafen.sdk.support.bluetooth.exceptions;

/**
 * Thrown when the Bluetooth adapter cannot be used; a kind of scan failure.
 */
public class BluetoothAdapterException extends BluetoothScanException {
    public BluetoothAdapterException() {
        super();
    }
}
