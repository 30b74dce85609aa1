/*
 * Data shape holding one server public certificate string from JSON.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerInfoJson(
    val serverPublicCertificate: String,
)
