/*
 * Abstract value type for a user known only by a JSON id. typeAdapter gives Moshi the adapter
 * nested in AutoValue_GsonAutoValueUser, which both writes instances and builds new ones.
 */
package com.nortafen.sdk.commercial.network.values;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class GsonAutoValueUser {

    @Json(name = "id")
    public abstract String getId();

    // returns the generated Moshi adapter for this class
    public static JsonAdapter<GsonAutoValueUser> typeAdapter(Moshi moshi) {
        return new AutoValue_GsonAutoValueUser.MoshiJsonAdapter(moshi);
    }
}
