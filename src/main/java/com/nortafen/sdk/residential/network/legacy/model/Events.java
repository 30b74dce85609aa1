/*
 * Gson fills page with the page number and leaves each event as a raw JsonObject, so every event
 * type keeps its own fields for later parsing.
 */
package com.nortafen.sdk.residential.network.legacy.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a lock's events, as the legacy API sends it.
 */
public class Events {
    @SerializedName("page")
    public int page;

    @SerializedName("events")
    public List<JsonObject> events;
}
