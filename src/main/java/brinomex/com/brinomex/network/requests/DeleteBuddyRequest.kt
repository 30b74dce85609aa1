/*
 * Wraps the single identifier of the buddy record to delete.
 */
package brinomex.com.brinomex.network.requests

data class DeleteBuddyRequest(
    val BuddyDataFoundationId: String
)
