/*
 * Gson fills the id, username and nested Profile. The profile may be null, which
 * Permission.toContentValues checks before reading the names.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import com.google.gson.annotations.SerializedName;

/**
 * The owner or the recipient of a permission.
 */
public class User {
    @SerializedName("id")
    public String id;

    @SerializedName("username")
    public String username;

    @SerializedName("profile")
    public Profile profile;
}
