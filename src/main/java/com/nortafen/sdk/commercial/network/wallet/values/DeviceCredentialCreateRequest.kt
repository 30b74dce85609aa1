/*
 * Request body carrying a single non-null token, serialized as {"token": ...}.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceCredentialCreateRequest(
    @Json(name = "token") val token: String
)
