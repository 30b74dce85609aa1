package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Serialized names are in all lowercase,
 * but we want to keep enum values capitalized.
 */
internal class CapabilityJsonAdapter {

    /**
     * Null type or status throws NullPointerException; an unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    @FromJson
    fun fromJson(capabilityJson: CapabilityJson): Capability {
        return Capability(
            type = Capability.Type.valueOf(capabilityJson.type!!.uppercase()),
            status = Capability.Availability.valueOf(capabilityJson.status!!.uppercase())
        )
    }

    @ToJson
    fun toJson(capability: Capability): CapabilityJson {
        return CapabilityJson(
            type = capability.type.toString(),
            status = capability.status.toString()
        )
    }
}
