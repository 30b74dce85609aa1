/*
 * Not a data class, so two results compare by identity.
 */
package brinomex.com.pdkdomain.entity

class CredentialResult(
    val organizationId: String,
    val errors: List<Throwable>,
)
