/*
 * Wraps the platform LE advertiser. stopAdvertising needs the same callback that was passed to
 * startAdvertising, since the platform uses it to find the set to stop. updateAdvertisingData
 * takes the set that the callback delivered.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;

/**
 * The platform's LE advertiser, or none ({@link #isAvailable()} false).
 */
public interface LeAdvertiser {
    boolean isAvailable();

    void startAdvertising(AdvertisingSetParameters parameters, AdvertiseData data, AdvertisingSetCallback callback);

    void stopAdvertising(AdvertisingSetCallback callback);

    void updateAdvertisingData(AdvertisingSet set, AdvertiseData data);
}
