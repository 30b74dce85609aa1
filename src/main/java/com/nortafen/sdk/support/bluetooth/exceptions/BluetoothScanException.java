/*
 * Checked exception with no message for scan failures; BluetoothAdapterException extends it, so
 * one catch of this type handles both.
 */
package com.nortafen.sdk.support.bluetooth.exceptions;

/**
 * Thrown when Bluetooth cannot scan, advertise or serve: it is off, not permitted or not open.
 */
public class BluetoothScanException extends Exception {
    public BluetoothScanException() {
        super();
    }
}
