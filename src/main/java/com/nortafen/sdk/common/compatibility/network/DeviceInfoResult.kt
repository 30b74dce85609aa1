/*
 * Outcome of a compatibility lookup: whether it succeeded, and the matching entry if any.
 */
package com.nortafen.sdk.common.compatibility.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfoResult(
    val success: Boolean,
    val info: DeviceInfo?
)
