/*
 * Holds a device record mapped from snake_case JSON keys, where every field is nullable so missing
 * keys become null.
 */
package com.nortafen.sdk.core.auth

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class DeviceJson(
    @Json(name = "device_id") val deviceId: String?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "version") val version: String?,
    @Json(name = "certificate") val certificate: String?
)
