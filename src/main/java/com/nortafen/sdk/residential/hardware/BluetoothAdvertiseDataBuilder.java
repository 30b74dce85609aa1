/*
 * One method yields the AdvertiseData to broadcast; implementations decide its content.
 */
package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.AdvertiseData;

/**
 * Builds the data this device advertises.
 */
public interface BluetoothAdvertiseDataBuilder {
    AdvertiseData build();
}
