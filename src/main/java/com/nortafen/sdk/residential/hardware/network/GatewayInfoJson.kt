/*
 * A JSON-mapped gateway description whose three string fields all have defaults.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayInfoJson(
    val name: String = "",
    val sessionCertificate: String = "",
    val firmwareVersion: String = "0.0.0"
)
