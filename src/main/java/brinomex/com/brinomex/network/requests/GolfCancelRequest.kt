/*
 * Holds play date and time, split type, course and a cluster flag for Moshi, which writes each
 * property under its @Json key rather than its Kotlin name.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

data class GolfCancelRequest(
    @Json(name = "DataFoundationId") val dfId: String? = null,
    @Json(name = "PlayDate") val startDate: String? = "",
    @Json(name = "PlayTime") val startTime: String,
    @Json(name = "SplitType") val splitType: String,
    @Json(name = "CourseId") val courseId: String,
    @Json(name = "IsClusterBooking") val shouldPosts: Boolean? = null
)
