/*
 * Describes an organization's cloud node. isLegacy is true exactly when a credential state is
 * present.
 */
package io.pdk.pdkmobilesdkandroid.model

data class CloudNode(
    val id: String,
    val organizationId: String,
    val name: String,
    val isOnline: Boolean? = null,
    val credential: CredentialState?
) {
    val isLegacy: Boolean
        get() = credential != null
}
