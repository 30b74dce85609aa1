/*
 * Check-in request data that Moshi serializes under the property names, except deferCheckIn, which
 * is written as shouldDeferCheckIn.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

/**
 * Callers may omit deviceType and deferCheckIn, which default to "ANDROID" and false.
 */
data class CheckInRequest(
    @Json(name = "clubEntityCode")
    val clubEntityCode: String,

    @Json(name = "checkInMethod")
    val checkInMethod: String,

    @Json(name = "deviceType")
    val deviceType: String = "ANDROID",

    @Json(name = "shouldDeferCheckIn")
    val deferCheckIn: Boolean = false
)
