/*
 * Maps the access_token, expires_in and refresh_token JSON keys to properties, and all three are
 * non-null, with expiresIn a Long.
 */
package com.nortafen.sdk.core.auth

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenJson(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "refresh_token") val refreshToken: String
)
