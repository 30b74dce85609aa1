/*
 * Moshi-serialized holder of a nullable firmware version read from the firmware_version key.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class ReaderVersionInfo(
    @Json(name = "firmware_version") @JvmField val firmwareVersion: String?
)
