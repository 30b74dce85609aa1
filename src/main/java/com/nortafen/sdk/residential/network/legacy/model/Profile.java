/*
 * Gson fills both names from the JSON; either is null when its key is absent.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's name, as the legacy API sends it.
 */
public class Profile {
    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;
}
