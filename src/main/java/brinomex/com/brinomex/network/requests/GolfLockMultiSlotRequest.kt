/*
 * Describes a request to lock several tee times in one call; Moshi writes each property under its
 * @Json key, so startTimes goes out as a PlayTime array of strings.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

data class GolfLockMultiSlotRequest(
    @Json(name = "DataFoundationId") val dfId: String,
    @Json(name = "PlayDate") val startDate: String? = "",
    @Json(name = "PlayTime") val startTimes: List<String>,
    @Json(name = "SplitType") val splitType: String,
    @Json(name = "CourseId") val courseId: String,
    @Json(name = "IsClusterBooking") val isClusterBooking: Boolean
)
