/*
 * Wraps an injected SharedPreferences to read and write string values by key; a missing key reads
 * as null.
 */
package com.nortafen.sdk.residential.persistence;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

public class SharedPreferenceStore {
    private SharedPreferences preferences;

    @Inject
    public SharedPreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Nullable
    public String getData(@NonNull String key) {
        return preferences.getString(key, null);
    }

    public void setData(@NonNull String key, @Nullable String str) {
        // apply() writes to disk asynchronously, and passing a null string to putString removes
        // the key.
        preferences.edit().putString(key, str).apply();
    }
}
