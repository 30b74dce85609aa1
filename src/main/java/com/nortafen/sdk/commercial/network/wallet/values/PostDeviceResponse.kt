package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defines a PostDeviceResponse model
 */
@JsonClass(generateAdapter = true)
internal data class PostDeviceResponse(
    /**
     * The device id
     */
    @Json(name = "id") val id: String,

    /**
     * The signed certificate, sent as "certificate"
     */
    @Json(name = "certificate") val signedCertificate: String,

    @Json(name = "authentication") val authentication: Authentication
)
