/*
 * Holds an organization id and error list; not a data class, so equals compares identity.
 */
package io.pdk.pdkmobilesdkandroid.model

class CredentialResult constructor(
    val organizationId: String,
    val errors: List<Throwable>,
)
