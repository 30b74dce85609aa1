/*
 * Wraps the platform LE scanner. stopScan takes the same ScanCallback instance that was passed to
 * startScan, because the platform looks up the scan by that callback.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

/**
 * The platform's LE scanner, or none ({@link #isAvailable()} false).
 */
public interface LeScanner {
    boolean isAvailable();

    void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback);

    void stopScan(ScanCallback callback);
}
