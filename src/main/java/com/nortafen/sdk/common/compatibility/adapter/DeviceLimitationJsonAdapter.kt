/*
 * Converts DeviceLimitation values to and from a JSON object holding their ordinal, which Moshi
 * reads and writes as DeviceLimitationJson.
 */
package com.nortafen.sdk.common.compatibility.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.nortafen.sdk.common.compatibility.model.DeviceLimitation

/**
 * Moshi JsonAdapter for [DeviceLimitation]
 */
internal class DeviceLimitationJsonAdapter {
    @FromJson
    fun fromJson(deviceLimitationJson: DeviceLimitationJson): DeviceLimitation {
        return try {
            // A negative or too-large type index throws here and is caught, so unknown ids decode
            // as TYPE_UNKNOWN instead of failing.
            DeviceLimitation.values()[deviceLimitationJson.type]
        } catch (e: Exception) {
            DeviceLimitation.TYPE_UNKNOWN
        }
    }

    @ToJson
    fun toJson(deviceLimitation: DeviceLimitation): DeviceLimitationJson {
        // Writes the ordinal, so reordering DeviceLimitation constants changes how stored values
        // decode.
        return DeviceLimitationJson(deviceLimitation.ordinal)
    }
}
