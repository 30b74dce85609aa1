package io.pdk.pdkmobilesdkandroid.model

/**
 * Equality and copy() cover all four fields, so two credentials differing only in credential state
 * are not equal.
 */
data class SystemCredential(
    /*
     * An ID for the organization.
     */
    val organizationId: String,
    /*
     * The identifier of the organization's cloud node, if any.
     */
    val cloudNodeId: String?,
    /*
     * The visible name of the credential.
     */
    val name: String,
    /*
     * The Credential to be stored
     */
    val credential: CredentialState
)
