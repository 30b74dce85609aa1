/*
 * Holds three credential strings and a deletion flag that defaults to false.
 */
package brinomex.com.pdkdomain.entity

data class CredentialState(
    val touch: String,
    val red: String,
    val token: String,
    val isDeleted: Boolean = false,
)
