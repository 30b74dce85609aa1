/*
 * Describes a location with its organization, name, credential state, and online and legacy flags.
 */
package io.pdk.pdkmobilesdkandroid.model

class PDKLocation(
    val id: String,
    val organizationId: String,
    val name: String,
    val credential: CredentialState,
    val isOnline: Boolean,
    val isLegacy: Boolean
)
