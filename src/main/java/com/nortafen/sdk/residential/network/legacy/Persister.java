/*
 * Writes the JSON that legacy requests return. persistLock takes the locks together with their
 * permissions; persistProfile takes the user's profile.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stores what the legacy requests bring back: locks with their permissions, and the user's profile.
 */
public interface Persister {
    /**
     * When removeMissingLocks is true, locks stored locally but absent from this JSON are to be
     * removed too.
     */
    void persistLock(Context context, JSONObject locks, boolean removeMissingLocks);

    void persistProfile(Context context, JSONObject profile);
}
