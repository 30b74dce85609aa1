package brinomex.com.brinomex.network.requests

/**
 * PlayDate defaults to an empty string; the other optional fields default to null.
 */
data class GolfCancelRequest(
    val DataFoundationId: String? = null,
    val PlayDate: String? = "",
    val PlayTime: String,
    val SplitType: String,
    val CourseId: String,
    val IsClusterBooking: Boolean? = null
)
