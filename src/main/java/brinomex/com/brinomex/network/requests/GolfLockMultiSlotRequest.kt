package brinomex.com.brinomex.network.requests

/**
 * Locks several PlayTime values at once; PlayDate defaults to empty but also accepts null.
 */
data class GolfLockMultiSlotRequest(
    val DataFoundationId: String,
    val PlayDate: String? = "",
    val PlayTime: List<String>,
    val SplitType: String,
    val CourseId: String,
    val IsClusterBooking: Boolean
)
