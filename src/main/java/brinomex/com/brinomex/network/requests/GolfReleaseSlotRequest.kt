package brinomex.com.brinomex.network.requests

/**
 * Single-slot variant: omitted optional fields default to null, but PlayDate defaults to an empty
 * string.
 */
data class GolfReleaseSlotRequest(
    val DataFoundationId: String? = null,
    val PlayDate: String? = "",
    val PlayTime: String,
    val SplitType: String,
    val CourseId: String,
    var ReservationConfirmationNumber: String? = null,
    val IsClusterBooking: Boolean? = null
)
