/*
 * Holds registration fields for JSON; the four strings default to empty, but profile must always
 * be supplied.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RegisterRequestJson(
    val username: String = "",
    val password: String = "",
    val deviceName: String = "",
    val certificate: String = "",
    val profile: ProfileJson
)
