package com.nortafen.sdk.common.compatibility.adapter

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Represents a serialized limitation, where the [type] id
 * corresponds to a [DeviceLimitation.ordinal] value
 */
@Keep
internal data class DeviceLimitationJson(
    @Json(name = "type")
    val type: Int
)
