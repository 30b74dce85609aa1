/*
 * Holds one request body whose properties Moshi writes under the @Json key names, so a Kotlin
 * property can be renamed without changing the JSON.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

/**
 * Several times go in the PlayTime list. Only startDate has a default, an empty string.
 */
data class GolfReleaseMultiSlotRequest(
    @Json(name = "DataFoundationId") val dfId: String?,
    @Json(name = "PlayDate") val startDate: String? = "",
    @Json(name = "PlayTime") val times: List<String>,
    @Json(name = "SplitType") val splitType: String,
    @Json(name = "CourseId") val courseId: String,
    @Json(name = "MultigrabsCount") val multigrabCount:String,
    @Json(name = "TemporaryReservationNo") val reservationNo: String,
    @Json(name = "IsClusterBooking") val shouldPosts: Boolean
)
