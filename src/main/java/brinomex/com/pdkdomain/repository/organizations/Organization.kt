/*
 * Immutable organization record with required id and name and four nullable fields.
 */
package brinomex.com.pdkdomain.repository.organizations

data class Organization(
    val id: String,
    val systemId: String?,
    val name: String,
    val touch: String?,
    val red: String?,
    val token: String?
)
