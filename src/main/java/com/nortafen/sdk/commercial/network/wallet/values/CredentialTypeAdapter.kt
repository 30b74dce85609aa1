/*
 * Maps DeviceCredential.CredentialType to and from its ordinal as a JSON integer, so the wire
 * values depend on the declaration order of the enum constants.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi JSON field transformer for [DeviceCredential.CredentialType].
 */
internal class CredentialTypeAdapter {
    @FromJson
    internal fun fromJson(type: Int): DeviceCredential.CredentialType {
        // An in-range index selects a constant by position, for example 0 gives the first
        // constant. Values such as -1 or values().size fall back to UNKNOWN.
        return if (DeviceCredential.CredentialType.values().indices.contains(type)) {
            DeviceCredential.CredentialType.values()[type]
        } else {
            DeviceCredential.CredentialType.UNKNOWN
        }
    }

    @ToJson
    internal fun toJson(credentialType: DeviceCredential.CredentialType): Int {
        // Reordering or inserting constants changes these numbers.
        return credentialType.ordinal
    }
}
