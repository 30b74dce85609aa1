package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

/**
 * A structure containing the important values to configure the bluetooth service.
 */
@AutoValue
public abstract class BluetoothServiceConfiguration {

    /**
     * Builder object used for initializing this object
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setScanSettingsBuilder(BluetoothDefaultScanSettingsBuilder builder);
        public abstract Builder setAdvertiseSettingsBuilder(BluetoothDefaultAdvertiseSettingsBuilder builder);
        /**
         * Generated AutoValue setters for non-nullable properties throw NullPointerException when
         * given null. Only the notification and the device info accept null.
         */
        public abstract Builder setGattServiceUUIDs(List<UUID> gattServiceUUIDs);
        public abstract Builder setProtocolMachineBuilder(Provider<BluetoothProtocolMachine> protocolMachineProvider);
        public abstract Builder setPersistentNotification(@Nullable Notification persistentNotification);
        public abstract Builder setDeviceInfo(@Nullable DeviceCompatibilityInfo info);
        /**
         * There is no default for this primitive, so build() throws IllegalStateException unless
         * it is set.
         */
        public abstract Builder setGattServiceRegistrationDelayMs(long l);
        public abstract BluetoothServiceConfiguration build();
    }

    public abstract BluetoothDefaultScanSettingsBuilder getScanSettingsBuilder();
    /**
     * Copies every current value, so callers such as updateDeviceInfo can change one property and
     * keep the rest.
     */
    public abstract Builder toBuilder();
    public abstract BluetoothDefaultAdvertiseSettingsBuilder getAdvertiseSettingsBuilder();

    /**
     * The list of GATT service UUIDs
     */
    public abstract List<UUID> getGattServiceUUIDs();
    public abstract long getGattServiceRegistrationDelayMs();

    /**
     * A builder object used for constructing protocol machine objects.
     * @return A builder object used to construct protocol machine objects
     */
    public abstract Provider<BluetoothProtocolMachine> getProtocolMachineBuilder();

    /**
     * The optional persistent notification for the BluetoothService.
     */
    @Nullable
    public abstract Notification getPersistentNotification();

    /**
     * A structure containing various details about the device.
     */
    @Nullable
    public abstract DeviceCompatibilityInfo getDeviceInfo();

    /**
     * Returns a builder object with an empty list of GATT service UUIDs
     */
    public static Builder builder() {
        // Only the UUID list gets a default. The scan and advertise builders, the protocol machine
        // provider and the registration delay must be set, or build() throws
        // IllegalStateException.
        return new AutoValue_BluetoothServiceConfiguration
                .Builder()
                .setGattServiceUUIDs(Collections.emptyList());
    }
}
