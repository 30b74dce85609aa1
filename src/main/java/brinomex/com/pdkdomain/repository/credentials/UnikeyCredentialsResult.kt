/*
 * Result carrying an id and an optional organization id and name.
 */
package brinomex.com.pdkdomain.repository.credentials

data class UnikeyCredentialsResult(
    val id: String,
    val organizationId: String?,
    val organizationName: String?,
)
