/*
 * Holds a single-time request body that Moshi writes under the @Json key names rather than the
 * Kotlin names.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

/**
 * Only startTime, splitType and courseId must be passed. reservationNo is a var, so it can be set
 * after construction.
 */
data class GolfReleaseSlotRequest(
    @Json(name = "DataFoundationId") val dfId: String? = null,
    @Json(name = "PlayDate") val startDate: String? = "",
    @Json(name = "PlayTime") val startTime: String,
    @Json(name = "SplitType") val splitType: String,
    @Json(name = "CourseId") val courseId: String,
    @Json(name = "ReservationConfirmationNumber") var reservationNo: String? = null,
    @Json(name = "IsClusterBooking") val shouldPosts: Boolean? = null
)
