/*
 * Wraps a possibly null BluetoothAdapter: with no adapter it reports disabled and returns null
 * advertiser and scanner, otherwise it wraps the adapter's LE advertiser and scanner, which may
 * themselves be null and are then reported through isAvailable.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.bluetooth.BluetoothAdapter;

import androidx.annotation.Nullable;

public class DefaultAdapterFacade implements AdapterFacade {
    private BluetoothAdapter adapter;

    public DefaultAdapterFacade(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isEnabled() {
        return (adapter != null && adapter.isEnabled());
    }

    @Override
    public @Nullable LeAdvertiser getAdvertiser() {
        if(adapter == null) return null;
        return new LeAdvertiserWrapper(adapter.getBluetoothLeAdvertiser(), adapter);
    }

    @Override
    public @Nullable LeScanner getScanner() {
        if(adapter == null) return null;
        return new LeScannerWrapper(adapter.getBluetoothLeScanner());
    }
}
