/*
 * Describes a request to lock one tee time for a given number of players, with Moshi writing each
 * property under its @Json key.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

/**
 * dfId and isClusterBooking default to null and startDate to an empty string, so a caller must
 * give only the time, split type, course and player count.
 */
data class GolfLockSlotRequest(
    @Json(name = "DataFoundationId") val dfId: String? = null,
    @Json(name = "PlayDate") val startDate: String? = "",
    @Json(name = "PlayTime") val startTime: String,
    @Json(name = "SplitType") val splitType: String,
    @Json(name = "CourseId") val courseId: String,
    @Json(name = "NoOfPlayers") val totalSlots: Int,
    @Json(name = "IsClusterBooking") val isClusterBooking: Boolean? = null
)
