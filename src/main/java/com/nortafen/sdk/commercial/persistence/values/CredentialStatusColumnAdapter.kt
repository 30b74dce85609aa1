/*
 * Stores a CredentialStatus in a text column as its toString text and reads it back by name with
 * valueOf, which throws for unmatched text.
 */
package com.nortafen.sdk.commercial.persistence.values

import com.squareup.sqldelight.prerelease.ColumnAdapter
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.CredentialStatus

class CredentialStatusColumnAdapter : ColumnAdapter<CredentialStatus, String> {
    override fun decode(databaseValue: String) = CredentialStatus.valueOf(databaseValue)
    override fun encode(value: CredentialStatus) = value.toString()
}
