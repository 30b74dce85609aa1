/*
 * Immutable request that moves an existing reservation, found by its reservation and facility IDs,
 * to a new date and time.
 */
package brinomex.com.brinomex.network.requests

/**
 * The four headcounts default to null, while notes have no default and must be passed.
 */
data class DiningNetworkUpdateRequest(
    val ReservationID: Int,
    val FacilityID: Int,
    val NewReservationDate: String,
    val NewReservationTime: String,
    val Headcount: Int? = null,
    val Headcount2: Int? = null,
    val Headcount3: Int? = null,
    val Headcount4: Int? = null,
    val Notes: String
)
