/*
 * Response wrapper exposing the credential list found under the JSON key "items"; the list itself
 * is required and non-null.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class GetCredentialsResponse(
    @Json(name = "items") val items: List<DeviceCredential>
)
