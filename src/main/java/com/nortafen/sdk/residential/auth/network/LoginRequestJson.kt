/*
 * Holds username, password, device name and certificate for JSON; absent fields default to empty
 * strings.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LoginRequestJson(
    val username: String = "",
    val password: String = "",
    val deviceName: String = "",
    val deviceCertificate: String = ""
)
