/*
 * Wraps one required RevokedDataFoundationId string, with no default value.
 */
package brinomex.com.brinomex.network.requests

data class RevokeBuddyRequest(
    val RevokedDataFoundationId: String
)
