/*
 * Same shape as LockFeature, but it belongs to the account rather than to a lock. Gson fills the
 * private fields, and toContentValues is the only way to read them.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

/**
 * A feature of a user's account, as the legacy API sends it.
 */
public class UserFeature {
    @SerializedName("feature")
    private int type;

    @SerializedName("available")
    private boolean available;

    @SerializedName("requiredVersion")
    private String requiredVersion;

    @SerializedName("reason")
    private int reason;

    /** Writes the columns of a UserFeatures row, less the user id. */
    public void toContentValues(ContentValues values) {
        values.put("feature", type);
        // Written as "YES" or "NO", the same text form LockFeature uses.
        values.put("available", available ? "YES" : "NO");
        values.put("requiredVersion", requiredVersion);
        values.put("reason", reason);
    }
}
