/*
 * Builds a manufacturer-data scan filter under ID 350 that compares only the first byte, message
 * type 0x3, and ignores the 16 padding bytes after it. All instances count as the same filter:
 * matches accepts any other PlaceholderScanFilter and hashCode is a constant.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

import androidx.annotation.NonNull;

import com.nortafen.sdk.support.bluetooth.util.PolynomialHash;

import java.nio.ByteBuffer;

/**
 * A filter that only checks the message type (0x3) of the manufacturer data
 */
public class PlaceholderScanFilter implements AdvertisementFilterBuilder {
    private ScanFilter.Builder builder = new ScanFilter.Builder();

    public PlaceholderScanFilter(@NonNull ScanFilter.Builder builder) {
        addPlaceholderData(builder);
        this.builder = builder;
    }

    private void addPlaceholderData(ScanFilter.Builder builder) {
        ByteBuffer beaconData = ByteBuffer.allocate(17);
        //Message Type
        beaconData.put((byte) 0x3);
        //Padding
        beaconData.putLong(0L);
        beaconData.putLong(0L);

        ByteBuffer mask = ByteBuffer.allocate(17);
        //Checking message type
        mask.put((byte) 0xFF);
        //Padding is not checked
        for (int i = 1; i < 17; ++i) mask.put((byte) 0x00);

        builder.setManufacturerData(350, beaconData.array(), mask.array());
    }

    @Override
    public ScanFilter build() {
        return builder.build();
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Since every instance has the same hash, two placeholder filters compare as 0; against
        // other filter types the order follows the sign of the hash difference.
        return hashCode() - o.hashCode();
    }

    @Override
    public boolean matches(AdvertisementFilterBuilder other) {
        return (other instanceof PlaceholderScanFilter);
    }

    @Override
    public int hashCode() {
        return (int) PolynomialHash.hash(12L, 37L);
    }
}
