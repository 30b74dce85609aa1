package brinomex.com.brinomex.network.requests

/**
 * Takes one PlayTime; DataFoundationId and IsClusterBooking may be null, unlike in the multi-slot
 * request.
 */
data class GolfLockSlotRequest(
    val DataFoundationId: String? = null,
    val PlayDate: String? = "",
    val PlayTime: String,
    val SplitType: String,
    val CourseId: String,
    val NoOfPlayers: Int,
    val IsClusterBooking: Boolean? = null
)
