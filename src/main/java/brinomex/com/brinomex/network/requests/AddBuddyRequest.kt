/*
 * Request data holding one required BuddyDataFoundationId string.
 */
package brinomex.com.brinomex.network.requests

data class AddBuddyRequest (
    val BuddyDataFoundationId: String
)
