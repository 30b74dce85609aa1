/*
 * Wraps a possibly null BluetoothLeScanner so that starting and stopping scans do nothing when no
 * scanner exists; isAvailable lets callers such as LeScanManager detect that case and fail early
 * instead of waiting for results that never come.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.Nullable;

import java.util.List;

public class LeScannerWrapper implements LeScanner {
    private BluetoothLeScanner scanner;

    public LeScannerWrapper(@Nullable BluetoothLeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void stopScan(ScanCallback callback) {
        if(scanner != null) {
            scanner.stopScan(callback);
        }
    }

    @Override
    public void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        if(scanner != null) {
            scanner.startScan(filters, settings, callback);
        }
    }

    @Override
    public boolean isAvailable() {
        return (scanner != null);
    }
}
