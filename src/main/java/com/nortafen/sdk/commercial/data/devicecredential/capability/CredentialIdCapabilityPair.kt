/*
 * Holds a credential id together with one Capability as a single value.
 */
package com.nortafen.sdk.commercial.data.devicecredential.capability

import com.nortafen.sdk.commercial.network.wallet.values.Capability

internal class CredentialIdCapabilityPair(
    val credentialId: String,
    val capability: Capability)
