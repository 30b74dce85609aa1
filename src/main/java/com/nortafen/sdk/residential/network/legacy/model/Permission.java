/*
 * Gson fills these public fields from the legacy JSON. toContentValues then flattens the
 * permission, together with its owner and recipient, into one row. The recipient's columns take
 * the prefix grantee and the owner's take grantor, so the nested users become flat columns of the
 * same row.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

/**
 * A permission on a lock, as the legacy API sends it.
 */
public class Permission {
    /**
     * The JSON key "id" is read into _id, and toContentValues writes it to the "_id" column.
     */
    @SerializedName("id")
    public String _id;

    @SerializedName("name")
    public String name;

    @SerializedName("message")
    public String message;

    @SerializedName("certificate")
    public String certificate;

    @SerializedName("status")
    public String status;

    @SerializedName("type")
    public String type;

    @SerializedName("created")
    public String created;

    @SerializedName("start")
    public String start;

    @SerializedName("end")
    public String end;

    @SerializedName("validFrom")
    public String validFrom;

    @SerializedName("validTo")
    public String validTo;

    @SerializedName("expiry")
    public String expiry;

    @SerializedName("keyOwner")
    public User keyOwner;

    @SerializedName("keyRecipient")
    public User keyRecipient;

    /** Writes the columns of a Permissions row; the profiles are written only when present. */
    public void toContentValues(ContentValues values) {
        // A null field is put as a SQL NULL, so it overwrites that column.
        values.put("_id", _id);
        values.put("name", name);
        values.put("message", message);
        values.put("certificate", certificate);
        values.put("status", status);
        values.put("type", type);
        values.put("start", start);
        values.put("end", end);
        values.put("validFrom", validFrom);
        values.put("validTo", validTo);
        values.put("expiry", expiry);
        // A null recipient puts no grantee keys at all. An update with these values then leaves
        // the old grantee columns as they were, while an insert leaves them at their defaults.
        if (keyRecipient != null) {
            values.put("grantee_id", keyRecipient.id);
            values.put("grantee_username", keyRecipient.username);
            // A recipient with no profile still writes its id and username; only the two name
            // columns are left out.
            if (keyRecipient.profile != null) {
                values.put("grantee_firstname", keyRecipient.profile.firstName);
                values.put("grantee_lastname", keyRecipient.profile.lastName);
            }
        }
        // Mirrors the recipient block for the owner, under the grantor column names.
        if (keyOwner != null) {
            values.put("grantor_id", keyOwner.id);
            values.put("grantor_username", keyOwner.username);
            if (keyOwner.profile != null) {
                values.put("grantor_firstname", keyOwner.profile.firstName);
                values.put("grantor_lastname", keyOwner.profile.lastName);
            }
        }
    }
}
