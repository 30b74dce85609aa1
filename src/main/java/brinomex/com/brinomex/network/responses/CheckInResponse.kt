/*
 * Check-in reply read from upper-case JSON keys; status is a non-null Int, and the three strings
 * are nullable.
 */
package brinomex.com.brinomex.network.responses

import com.squareup.moshi.Json

data class CheckInResponse(
    @Json(name = "STATUS") val status: Int,
    @Json(name = "MESSAGE") val message: String?,
    @Json(name = "SURVEY_URL") val survey_url: String?,
    @Json(name = "CLUB_NAME") val clubName: String?
)
