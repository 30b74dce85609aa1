/*
 * Gson fills these counts from the legacy JSON. A missing key leaves its int at 0, because Gson
 * does not touch a field whose key is absent. toContentValues writes all eight counts into columns
 * of the lock's row.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

/**
 * The permission and key counts of a lock, as the legacy API sends them.
 */
public class Stats {
    /**
     * The four permission counts are tallies of a lock's permissions by state.
     */
    @SerializedName("activePermissions")
    public int activePermissions;

    @SerializedName("pendingPermissions")
    public int pendingPermissions;

    @SerializedName("rejectedPermissions")
    public int rejectedPermissions;

    @SerializedName("revokedPermissions")
    public int revokedPermissions;

    @SerializedName("availableKeyCount")
    public int availableKeyCount;

    @SerializedName("totalKeyCount")
    public int totalKeyCount;

    @SerializedName("maxKeyCount")
    public int maxKeyCount;

    @SerializedName("remainingKeyCount")
    public int remainingKeyCount;

    /** Writes the count columns of a Locks row. */
    public void toContentValues(ContentValues values) {
        // The permission counts are put as integers.
        values.put("activePermissions", activePermissions);
        values.put("pendingPermissions", pendingPermissions);
        values.put("rejectedPermissions", rejectedPermissions);
        values.put("revokedPermissions", revokedPermissions);
        // The key counts are put as text, so 3 is stored as "3"; a reader comparing them as
        // numbers must convert them first.
        values.put("availableKeyCount", String.valueOf(availableKeyCount));
        values.put("totalKeyCount", String.valueOf(totalKeyCount));
        values.put("maxKeyCount", String.valueOf(maxKeyCount));
        values.put("remainingKeyCount", String.valueOf(remainingKeyCount));
    }
}
