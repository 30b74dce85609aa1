/*
 * Wraps a BLE advertiser so that callers can start, stop and refresh one advertising set
 * synchronously. The constructor and setAdvertiseData build the parameters and payload ahead of
 * time. startAdvertising checks the permission and the adapter, starts advertising with an
 * AdvertisingSetTracker as the callback, and blocks until that tracker reports the result. The
 * advertiser field doubles as the running flag: it is non-null only after a start went through and
 * before a stop, so a second start does nothing and stop and update do nothing before a start.
 */
package com.nortafen.sdk.support.bluetooth.advertising;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSetParameters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.hardware.BluetoothAdvertiseDataBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.adapter.AdapterFacade;
import com.nortafen.sdk.support.bluetooth.adapter.BluetoothServiceProvider;
import com.nortafen.sdk.support.bluetooth.adapter.LeAdvertiser;
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothScanException;
import com.nortafen.sdk.support.bluetooth.exceptions.NoBluetoothFeaturesException;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.Observable;

public class Advertiser extends Observable {
    private LeAdvertiser advertiser;
    /**
     * Stays null when no settings builder was given, and is then passed on to the advertiser as
     * null.
     */
    private AdvertisingSetParameters settings;
    private AdvertiseData advertiseData;
    private AdvertisingSetTracker callback;

    private final BluetoothServiceProvider permissionChecker;

    public Advertiser(@NonNull BluetoothServiceProvider permissionChecker,
                      @Nullable BluetoothAdvertiseDataBuilder advertiseDataBuilder,
                      @Nullable BluetoothDefaultAdvertiseSettingsBuilder settingsBuilder) {
        if (settingsBuilder != null) {
            this.settings = settingsBuilder.build();
        }

        this.permissionChecker = permissionChecker;
        setAdvertiseData(advertiseDataBuilder);
        // Created here so that the first startAdvertising has a tracker whose latch it can
        // release.
        this.callback = new AdvertisingSetTracker();
    }

    /**
     * Only rebuilds the payload; a running advertisement keeps its old data until
     * updateAdvertisement is called, and a null builder keeps the previous payload.
     */
    public void setAdvertiseData(BluetoothAdvertiseDataBuilder builder) {
        if (builder != null) {
            this.advertiseData = builder.build();
        }
    }

    /**
     * Starts the process of Bluetooth advertisement.
     * A call to startAdvertising also releases the current callback{@literal '}s latch and
     * replaces the callback with a new one.
     *
     * @throws BluetoothScanException          if the Bluetooth permissions are missing
     * @throws NoBluetoothFeaturesException    if the advertiser isn't enabled or advertising failed to start
     */
    public synchronized void startAdvertising()
            throws NoBluetoothFeaturesException, BluetoothScanException, InterruptedException {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Start Advertising");

        // A non-null advertiser means a start succeeded with no stop since, so repeated starts are
        // ignored.
        if (advertiser != null) {
            Unilog.w(UnikeyLogTags.BLUETOOTH_STATE, "Can't start Advertising. Already Advertising");
            return;
        }

        // Releases any thread still blocked in the old tracker's awaitStart before that tracker is
        // dropped.
        callback.resetLatch();
        callback = new AdvertisingSetTracker();

        if (!permissionChecker.hasAdvertisePermission()) {
            Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, "Doesn't Have Bluetooth Permissions");
            throw new BluetoothScanException();
        }

        AdapterFacade adapterFacade = permissionChecker.getAdapterFacade();
        // A disabled adapter ends the call without an exception and leaves the advertiser field
        // null.
        if (!adapterFacade.isEnabled()) {
            Unilog.w(UnikeyLogTags.BLUETOOTH_FAILURE, "Couldn't Access Bluetooth Adapter");
            return;
        }

        advertiser = adapterFacade.getAdvertiser();
        if (advertiser != null && advertiser.isAvailable()) {
            advertiser.startAdvertising(settings, advertiseData, callback);

            // Blocks for at most 128 ms waiting for the platform's start callback.
            if (callback.awaitStart()) {
                Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "Started Advertising");
            } else { // if we didn't start throw
                // Clearing the field lets a later call try again instead of being treated as
                // already advertising.
                advertiser = null;

                NoBluetoothFeaturesException e = new NoBluetoothFeaturesException();
                Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, "Failed to Start Advertising!", e);
                throw e;
            }
        } else {
            advertiser = null;

            NoBluetoothFeaturesException e = new NoBluetoothFeaturesException();
            Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, "Advertiser Isn't Enabled", e);
            throw e;
        }
    }

    public synchronized void stopAdvertising() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Stop Advertising");

        if (advertiser != null) { // If we haven't started advertising yet don't stop.
            try {
                // The tracker identifies the set to stop; an IllegalStateException is only logged,
                // so the field is still cleared below.
                advertiser.stopAdvertising(callback);
            } catch (IllegalStateException e) {
                Unilog.i(UnikeyLogTags.BLUETOOTH_FAILURE, e.getMessage(), e);
            }
        }

        advertiser = null;

        Unilog.v(UnikeyLogTags.BLUETOOTH_STATE, "Stopped Advertising");
    }
    
    public synchronized void updateAdvertisement() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Update Advertisement");
        
        if (advertiser != null) { // If we haven't started advertising yet don't update.
            // Sends the current payload to the set the tracker recorded on a successful start.
            advertiser.updateAdvertisingData(callback.getAdvertisingSet(), advertiseData);
        }
    }
}
