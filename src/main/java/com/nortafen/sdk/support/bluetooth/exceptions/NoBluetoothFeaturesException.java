package com.nortafen.sdk.support.bluetooth.exceptions;

/**
 * Represents a state when the device does not have Bluetooth or BluetoothLowEnergy features
 * installed for use.
 */
public class NoBluetoothFeaturesException extends Exception {
	/**
	 * Fixed message. Advertiser also throws this when advertising fails to start.
	 */
	public NoBluetoothFeaturesException() {
        super("Device does not have required Bluetooth features available for use.");
	}
}
