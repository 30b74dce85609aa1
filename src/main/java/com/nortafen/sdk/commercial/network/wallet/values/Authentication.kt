/*
 * Moshi-serialized pair of an id and a shared_secret string, both required and non-null.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Authentication(
    @Json(name = "id") val id: String,
    @Json(name = "shared_secret") val sharedSecret: String
)
