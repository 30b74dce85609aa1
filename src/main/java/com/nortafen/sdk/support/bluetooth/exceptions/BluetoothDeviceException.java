/*
 * Checked exception with no message for device or GATT server setup failures;
 * BluetoothServiceException extends it.
 */
package com.nortafen.sdk.support.bluetooth.exceptions;

/**
 * Thrown when a Bluetooth device or the GATT server cannot be set up.
 */
public class BluetoothDeviceException extends Exception {
    public BluetoothDeviceException() {
        super();
    }
}
