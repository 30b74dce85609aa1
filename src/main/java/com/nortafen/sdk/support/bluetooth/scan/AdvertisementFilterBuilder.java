/*
 * Produces one platform ScanFilter, and matches decides filter equality for ScanFilterUtils; the
 * raw Comparable lets builders be ordered against any Object.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

/**
 * Builds one scan filter for the advertisements of the devices looked for. Two builders match
 * when they would look for the same devices.
 */
@SuppressWarnings("rawtypes")
public interface AdvertisementFilterBuilder extends Comparable {
    ScanFilter build();

    boolean matches(AdvertisementFilterBuilder other);
}
