/*
 * Adapts a possibly null BluetoothLeAdvertiser to the LeAdvertiser interface using advertising
 * sets. The adapter is used only to check that Bluetooth is on before stopping;
 * DefaultAdapterFacade builds this wrapper only with a non-null adapter.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;

import androidx.annotation.Nullable;

import com.nortafen.sdk.support.logging.Unilog;

public class LeAdvertiserWrapper implements LeAdvertiser {
    private final BluetoothLeAdvertiser advertiser;
    private final BluetoothAdapter adapter;

    public LeAdvertiserWrapper(@Nullable BluetoothLeAdvertiser advertiser, BluetoothAdapter adapter) {
        this.advertiser = advertiser;
        this.adapter = adapter;
    }

    @Override
    public void updateAdvertisingData(AdvertisingSet set, AdvertiseData data) {
        if(set != null) {
            set.setAdvertisingData(data);
        }
    }

    @Override
    public void stopAdvertising(AdvertisingSetCallback callback) {
        // Stopping is skipped while the adapter is off, and a NullPointerException from the
        // platform is logged rather than thrown.
        if(advertiser != null && adapter.isEnabled()) {
            try {
                advertiser.stopAdvertisingSet(callback);
            } catch (NullPointerException e) {
                Unilog.wtf(e, "error: ");
            }
        }
    }

    @Override
    public void startAdvertising(AdvertisingSetParameters parameters, AdvertiseData data, AdvertisingSetCallback callback) {
        if(advertiser != null) {
            // No scan response, periodic parameters or periodic data are passed, so only the
            // primary advertising data is broadcast.
            advertiser.startAdvertisingSet(parameters, data, null, null, null, callback);
        } else if(callback != null) {
            // With no advertiser the callback is still called, with a null set and status 4, so a
            // caller waiting for the start result hears back.
            callback.onAdvertisingSetStarted(null, 0, 4);
        }
    }

    @Override
    public boolean isAvailable() {
        return (advertiser != null);
    }
}
