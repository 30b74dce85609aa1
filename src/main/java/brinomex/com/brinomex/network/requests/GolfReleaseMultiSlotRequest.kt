package brinomex.com.brinomex.network.requests

/**
 * PlayTime is a list, so one request covers several slots; PlayDate defaults to an empty string.
 */
data class GolfReleaseMultiSlotRequest(
    val DataFoundationId: String?,
    val PlayDate: String? = "",
    val PlayTime: List<String>,
    val SplitType: String,
    val CourseId: String,
    val MultigrabsCount:String,
    val TemporaryReservationNo: String,
    val IsClusterBooking: Boolean
)
