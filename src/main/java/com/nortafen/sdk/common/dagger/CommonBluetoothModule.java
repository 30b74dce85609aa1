/*
 * Dagger module that wires the Bluetooth pieces shared across the SDK. It binds the protocol
 * machine interface to UniKeyDefaultProtocolMachine and supplies fresh advertise and scan settings
 * builders and a LocalBroadcastManager. It combines these with the SDK Configuration and the GATT
 * service UUID list into one singleton BluetoothServiceConfiguration.
 */
package com.nortafen.sdk.common.dagger;

import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;
import com.nortafen.sdk.support.protocol.model.UniKeyDefaultProtocolMachine;

import dagger.Binds;
import dagger.Provides;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;
import javax.inject.Singleton;

@dagger.Module
public abstract class CommonBluetoothModule {
    @Binds
    public abstract BluetoothProtocolMachine bindsUKBProtocolMachine(UniKeyDefaultProtocolMachine machine);

    /**
     * Singleton scope means the settings builders and UUID list are captured once, and every
     * injection site shares this one configuration.
     */
    @Provides
    @Singleton
    public static BluetoothServiceConfiguration provideUKBServiceConfigurationSingle(
            BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder,
            BluetoothDefaultScanSettingsBuilder scanSettingsBuilder,
            Provider<BluetoothProtocolMachine> protocolMachineProvider,
            Configuration configuration,
            List<UUID> gattServiceUUIDs) {
        // The protocol machine goes in as the Provider rather than a resolved instance, so getting
        // a machine waits until someone calls get on it. Device info is set to null explicitly.
        return BluetoothServiceConfiguration.builder()
                .setPersistentNotification(configuration.getPersistentNotification())
                .setGattServiceUUIDs(gattServiceUUIDs)
                .setAdvertiseSettingsBuilder(advertiseSettingsBuilder)
                .setScanSettingsBuilder(scanSettingsBuilder)
                .setDeviceInfo(null)
                .setGattServiceRegistrationDelayMs(1000L) // One second
                .setProtocolMachineBuilder(protocolMachineProvider)
                .build();
    }

    @Provides
    public static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * This method is unscoped, so every injection gets a new builder wrapping a new
     * AdvertisingSetParameters.Builder. The scan builder below works the same way.
     */
    @Provides
    public static BluetoothDefaultAdvertiseSettingsBuilder provideAdvertiseSettingsBuilder() {
        return new BluetoothDefaultAdvertiseSettingsBuilder(
                new AdvertisingSetParameters.Builder()
        );
    }

    @Provides
    public static BluetoothDefaultScanSettingsBuilder provideScanSettingsBuilder() {
        return new BluetoothDefaultScanSettingsBuilder(new ScanSettings.Builder());
    }
}
