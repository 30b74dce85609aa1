package com.nortafen.sdk.support.bluetooth.adapter;

import androidx.annotation.Nullable;

/**
 * An interface that adds a null check on creating {@link LeScanner}s and {@link LeAdvertiser}s.
 */
public interface AdapterFacade {
    /**
     * A false isEnabled means scanning and advertising cannot start.
     */
    boolean isEnabled();
    @Nullable LeAdvertiser getAdvertiser();
    @Nullable LeScanner getScanner();
}
