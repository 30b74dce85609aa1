/*
 * Service failure with no message; a catch of BluetoothDeviceException also takes it, since it
 * extends that class.
 */
package com.nortafen.sdk.support.bluetooth.exceptions;

/**
 * Thrown when the Bluetooth service cannot do what was asked; a kind of device failure.
 */
public class BluetoothServiceException extends BluetoothDeviceException {
    public BluetoothServiceException() {
        super();
    }
}
