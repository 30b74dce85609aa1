/*
 * Builds a manufacturer-data scan filter under ID 24065 that matches 17-byte payloads starting
 * with a given UUID, and identifies filters by that UUID for matching, hashing and ordering. The
 * layout is the short form read by ScanRecordParser: 16 UUID bytes then one value byte.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Builds a scan filter matching manufacturer data that starts with a UUID.
 */
public class UuidScanFilter implements AdvertisementFilterBuilder {
    private ScanFilter.Builder builder = new ScanFilter.Builder();
    private UUID uuid;

    public UuidScanFilter(UUID uuid, ScanFilter.Builder builder) {
        if (uuid != null) {
            addUuidData(uuid, builder);
        }

        // The supplied builder replaces the field's default; with a null UUID no manufacturer data
        // is set, hashCode is 0 and the filter matches nothing.
        this.builder = builder;
        this.uuid = uuid;
    }

    //Creates a 17 byte scan filter
    private void addUuidData(UUID uuid, ScanFilter.Builder builder) {
        ByteBuffer beaconData = ByteBuffer.allocate(17);
        beaconData.putLong(uuid.getMostSignificantBits());
        beaconData.putLong(uuid.getLeastSignificantBits());
        beaconData.put((byte) 0);

        //Only the UUID bytes are checked
        ByteBuffer mask = ByteBuffer.allocate(17);
        for (int i = 0; i < 16; ++i) mask.put((byte) 0xFF);
        // The last byte is the value slot, left unchecked so a record with any value byte still
        // matches.
        mask.put((byte) 0);

        builder.setManufacturerData(24065, beaconData.array(), mask.array());
    }

    @Override
    public ScanFilter build() {
        return builder.build();
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return hashCode() - o.hashCode();
    }

    @Override
    public boolean matches(AdvertisementFilterBuilder other) {
        if (other instanceof UuidScanFilter) {
            UuidScanFilter filter = (UuidScanFilter) other;
            return filter.uuid != null && filter.uuid.equals(uuid);
        }

        return false;
    }

    @Override
    public int hashCode() {
        if (uuid == null) {
            return 0;
        }
        return (int) com.nortafen.sdk.support.bluetooth.util.PolynomialHash.hash(17L, 31L, uuid.getLeastSignificantBits(), uuid.getMostSignificantBits());
    }
}
