package com.nortafen.sdk.support.bluetooth.util;

import android.bluetooth.le.ScanFilter;

/**
 * Class to allow overrides for scan filter builders
 */
public class ScanFilterBuilderProvider {
    /**
     * Returns a new builder on every call, so two filters never share builder state.
     */
    public ScanFilter.Builder createBuilder(){
        return new ScanFilter.Builder();
    }
}
