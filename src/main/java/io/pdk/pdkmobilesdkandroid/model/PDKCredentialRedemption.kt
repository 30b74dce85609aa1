/*
 * Holds a credential id with its organization, cloud node, expiry, reset device, remaining resets,
 * activation, types and contact details; nine of eleven fields are nullable.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.network.rest.response.ContactDetails

class PDKCredentialRedemption (
    val credentialId: String,
    val systemId: String?,
    val organizationName: String,
    val cloudNodeId: String?,
    val cloudNodeName: String?,
    val isExpired: Boolean?,
    val device: ResetDevice?,
    val remainingResets: Int?,
    val activatedOnDevice: Boolean?,
    val types: List<String>?,
    val contactDetails: ContactDetails?,
)
