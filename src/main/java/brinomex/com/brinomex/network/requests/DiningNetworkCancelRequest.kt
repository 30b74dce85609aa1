/*
 * Immutable pair of facility and reservation IDs naming the reservation to cancel; both are
 * required.
 */
package brinomex.com.brinomex.network.requests

data class DiningNetworkCancelRequest(
    val FacilityID: Int,
    val ReservationID: Int
)
