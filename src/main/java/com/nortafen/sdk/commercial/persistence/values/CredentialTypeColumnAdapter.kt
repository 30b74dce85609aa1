/*
 * Stores a CredentialType as text using toString and restores it with valueOf, so stored text must
 * name an existing constant.
 */
package com.nortafen.sdk.commercial.persistence.values

import com.squareup.sqldelight.prerelease.ColumnAdapter
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.CredentialType

class CredentialTypeColumnAdapter : ColumnAdapter<CredentialType, String> {
  override fun decode(databaseValue: String) = CredentialType.valueOf(databaseValue)
  override fun encode(value: CredentialType) = value.toString()
}
