package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A capability as the server writes it: its type and status in lowercase, mapped to and from
 * [Capability] by CapabilityJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal data class CapabilityJson(
    @Json(name = "type") val type: String?,
    @Json(name = "status") val status: String?
)
