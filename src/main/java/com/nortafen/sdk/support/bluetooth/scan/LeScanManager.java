package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.NonNull;

import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.adapter.AdapterFacade;
import com.nortafen.sdk.support.bluetooth.adapter.BluetoothServiceProvider;
import com.nortafen.sdk.support.bluetooth.adapter.LeScanner;
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothScanException;
import com.nortafen.sdk.support.bluetooth.exceptions.NoBluetoothFeaturesException;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Client that provides a {@link LeScanner} instance to help clients
 * scan for {@link android.bluetooth.le.ScanRecord} results with
 * {@link android.bluetooth.le.ScanFilter} values. The manager is responsible only for scanner
 * objects, and should be kept separate from the scan results {@link ScanCallback}
 */
public class LeScanManager extends Observable {
    /**
     * A non-null scanner means scanning was started and not released. Starting again is ignored
     * until release clears it.
     */
    private BluetoothServiceProvider provider;
    private ScanCallback callback;
    private LeScanner scanner;
    private ScanSettings settings;
    private ArrayList<ScanFilter> filters;

    public LeScanManager(@NonNull BluetoothServiceProvider provider,
                         @NonNull BluetoothDefaultScanSettingsBuilder settings) {
        // With a null builder, settings stay null and null is passed to startScan.
        if(settings != null) {
            this.settings = settings.build();
        }
        this.provider = provider;
    }

    /**
     * Starts scanning, unless scanning has already been started
     * @param filters: The filters to be evaluated.
     */
    public synchronized void startScanning(@NonNull List<AdvertisementFilterBuilder> filters,
                                           @NonNull ScanCallback callback)
            throws BluetoothScanException, NoBluetoothFeaturesException {

        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Prepare to Start Scanning");

        // Later calls keep the first filters and callback, even if different ones are passed.
        if (scanner != null) {
            Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Scanning Already Started");
            return;
        }

        AdapterFacade adapter = provider.getAdapterFacade();

        // Checked before anything is stored, so a failure here leaves the manager idle.
        if (!adapter.isEnabled()) {
            Unilog.w("Couldn't Access Bluetooth Adapter");
            throw new BluetoothScanException();
        }

        // Filters are built before the scanner check. After that failure they stay stored, but
        // beginScan still does nothing because the scanner is null.
        this.filters = new ArrayList<>();
        for(AdvertisementFilterBuilder f : filters) {
            this.filters.add(f.build());
        }
        scanner = adapter.getScanner();

        // Reset to null so that isScanning stays false and a later call can retry.
        if(!scanner.isAvailable()) {
            scanner = null;
            Unilog.d("Scanner Isn't Enabled");
            throw new NoBluetoothFeaturesException();
        }

        this.callback = callback;
        beginScan();
    }

    public synchronized boolean isScanning() {
        return scanner != null;
    }

    /**
     * Stops scanning and nulls out the scanner, filters and callback, so that those values
     * can be garbage collected.
     */
    public synchronized void release() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Prepare to Stop Scanning");
        stopScanning();
        callback = null;
        filters = null;
        scanner = null;
    }

    /**
     * Stops the current scan.
     */
    public synchronized void stopScanning() {
        // Scanner, filters and callback are kept, so beginScan can restart the same scan.
        // isScanning stays true.
        if(scanner != null) {
            try {
                Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Stop Scanning");
                scanner.stopScan(callback);
            } catch (IllegalStateException e) {
                // The platform throws this when the adapter is off.
                Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "Bluetooth is off, so scanning has already stopped?");
            }
        }
    }

    /**
     * Starts scanning if the scanner, filters and callback are not null
     */
    public synchronized void beginScan() {
        // After release, or before a successful start, this does nothing.
        if(scanner != null && filters != null && callback != null) {
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Start Scanning");
            scanner.startScan(filters, settings, callback);
        }
    }


}
