/*
 * Converts credential status between JSON strings and DeviceCredential.CredentialStatus for Moshi.
 * Reading uppercases the string and looks up the enum constant by that name; writing lowercases
 * the constant's toString().
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * Moshi JSON field transformer for [DeviceCredential.CredentialStatus].
 */
internal class CredentialStatusAdapter {
    @FromJson
    fun fromJson(status: String?): DeviceCredential.CredentialStatus {
        // A null string maps to UNKNOWN. A non-null string that matches no constant after
        // uppercasing makes valueOf throw IllegalArgumentException. Locale.US keeps the case
        // mapping independent of the device locale.
        return status?.let {
            DeviceCredential.CredentialStatus.valueOf(status.uppercase(Locale.US))
        } ?: DeviceCredential.CredentialStatus.UNKNOWN
    }

    @ToJson
    fun toJson(credentialStatus: DeviceCredential.CredentialStatus): String {
        return credentialStatus.toString().lowercase(Locale.US)
    }
}
