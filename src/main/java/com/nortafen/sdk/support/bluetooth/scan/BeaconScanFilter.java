/*
 * Builds a manufacturer-data scan filter under ID 350 that matches 21-byte beacon payloads
 * carrying a given UUID, and identifies filters by that UUID for matching, hashing and ordering.
 * The layout is the long form read by ScanRecordParser: a type byte, the 16 UUID bytes, then a
 * 4-byte value.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Builds a scan filter matching beacon messages (type 0x2) for a UUID.
 */
public class BeaconScanFilter implements AdvertisementFilterBuilder {

    private UUID uuid;
    private ScanFilter.Builder builder = new ScanFilter.Builder();

    public BeaconScanFilter(UUID uuid, @NonNull ScanFilter.Builder builder) {
        if (uuid != null) {
            addBeaconData(uuid, builder);
        }
        // The supplied builder replaces the default from the field initializer; with a null UUID
        // it carries no manufacturer data and hashCode returns 0.
        this.builder = builder;
        this.uuid = uuid;
    }

    private void addBeaconData(UUID uuid, ScanFilter.Builder builder) {
        ByteBuffer beaconData = ByteBuffer.allocate(21);
        //Message Type
        beaconData.put((byte) 0x2);

        beaconData.putLong(uuid.getMostSignificantBits());
        beaconData.putLong(uuid.getLeastSignificantBits());
        beaconData.put((byte) 0);

        ByteBuffer mask = ByteBuffer.allocate(21);
        //Checking message type and UUID
        for (int i = 0; i < 17; ++i) mask.put((byte) 0xFF);
        //Remaining bytes are not checked
        mask.putInt(0);


        // The mask checks 1 type byte plus 16 UUID bytes and zeroes the last 4, so a record with
        // any trailing value still matches.
        builder.setManufacturerData(350, beaconData.array(), mask.array());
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
        if (other instanceof BeaconScanFilter) {
            BeaconScanFilter filter = (BeaconScanFilter) other;
            // Filters match only when the other has a non-null UUID equal to this one, so a filter
            // built with a null UUID never matches.
            return filter.uuid != null && filter.uuid.equals(uuid);
        }

        return false;
    }

    @Override
    public int hashCode() {
        if (uuid == null) return 0;
        return (int) com.nortafen.sdk.support.bluetooth.util.PolynomialHash.hash(7L, 23L, uuid.getLeastSignificantBits(), uuid.getMostSignificantBits());
    }
}
