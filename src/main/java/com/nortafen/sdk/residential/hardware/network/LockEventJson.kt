/*
 * Holds one lock event for Moshi, reading the JSON key "event" into eventType; a missing receiver
 * becomes an empty string.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockEventJson(
    val id: String,
    @Json(name = "event") val eventType: String,
    val performer: String,
    val receiver: String = "",
    val target: String,
    val timeStamp: String
)
