/*
 * Immutable value object holding the fields of a dining booking request.
 */
package brinomex.com.brinomex.network.requests

/**
 * Date, time and notes are required; facility IDs, headcounts, entity code and persons default to
 * null when omitted.
 */
data class DiningNetworkBookRequest(
    val FacilityID: Int? = null,
    val ReservationDate: String,
    val ReservationTime: String,
    val Headcount: Int? = null,
    val Headcount2: Int? = null,
    val Headcount3: Int? = null,
    val Headcount4: Int? = null,
    val Notes: String,

    val FacilityId: Int? = null,
    val EntityCode: String? = null,
    val Persons: List<DiningNetworkPersonRequest>? = null

)
