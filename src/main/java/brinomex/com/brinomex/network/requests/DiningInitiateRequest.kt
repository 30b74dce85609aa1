/*
 * Reservation details plus a more-time flag; FacilityID is a String here, not Int.
 */
package brinomex.com.brinomex.network.requests

data class DiningInitiateRequest(
    val FacilityID: String,
    val Date: String,
    val Time: String,
    val Headcount: Int,
    val ReservationID: Int,
    val RequestMoreTime: Boolean
)
