package com.nortafen.sdk.residential.persistence;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents the features that a specific lock is capable of.
 */
public interface LockFeatureInterface extends Comparable<LockFeatureInterface> {

    /** Indicates the types of lock features that we know about. */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RemoteLock, RemoteUnlock, Honeywell, Nest, LocalLock, LocalUnlock, GuestKey, ScheduledKey, AutoCalibration, MagnetometerCalibration, BluetoothSetting, BluetoothServiceUuids, BatteryInformation, RingGateway, LockHistory, Advertises})
    @SuppressLint("UniqueConstants")
    public @interface Type {}

    /**
     * Each value is a distinct power of two, so several can be held in one int and tested with a
     * bitwise AND. Declaration order is not numeric: Nest is 4 and Honeywell 8, ScheduledKey 64
     * and GuestKey 128.
     */
    public static final int RemoteLock = 1;
    public static final int RemoteUnlock = 2;
    public static final int Honeywell = 8;
    public static final int Nest = 4;
    public static final int LocalLock = 16;
    public static final int LocalUnlock = 32;
    public static final int GuestKey = 128;
    public static final int ScheduledKey = 64;
    public static final int AutoCalibration = 256;
    public static final int MagnetometerCalibration = 512;
    public static final int BluetoothSetting = 1024;
    public static final int BluetoothServiceUuids = 2048;
    public static final int BatteryInformation = 4096;
    public static final int RingGateway = 8192;
    public static final int LockHistory = 16384;
    /**
     * Not a power of two. -1 has every bit set, so ANDing it with any nonzero mask gives a nonzero
     * result.
     */
    public static final int Advertises = -1;

    /**
     * Gets a boolean indicating if the lock supports this feature.
     * @return true if it supports this option.
     */
    public boolean isAvailable();

    /**
     * Gets the type of this feature configuration.
     * @return the type of this feature.
     */
    public @Type int getType();
}
