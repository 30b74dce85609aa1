/*
 * Carries a credential and location name, plus optional system and cloud-node IDs.
 */
package io.pdk.pdkmobilesdkandroid.model

class PDKCredentialRedemptionRequest (
    val credentialId: String,
    val locationName: String,
    val systemId: String? = null,
    val cloudNodeId: String? = null
)
