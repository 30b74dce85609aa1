/*
 * Callers must handle null, since getName is marked Nullable.
 */
package com.nortafen.sdk.commercial.values;

import androidx.annotation.Nullable;

/**
 * Something with a display name.
 */
public interface Named {
    @Nullable
    String getName();
}
