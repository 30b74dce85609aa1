/*
 * Moshi model of one flag telling whether the user may check in.
 */
package brinomex.com.brinomex.network.responses

import com.squareup.moshi.Json

data class CanUserCheckInResponse(
    @Json(name = "canCheckIn") val canCheckIn: Boolean
)
