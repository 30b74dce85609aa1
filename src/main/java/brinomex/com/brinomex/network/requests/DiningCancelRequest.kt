/*
 * Pairs a facility ID with a reservation ID, both integers.
 */
package brinomex.com.brinomex.network.requests

data class DiningCancelRequest(
    val FacilityID: Int,
    val ReservationID: Int
)
