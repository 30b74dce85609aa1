/*
 * Request body for one golf booking with six player slots; Moshi's @Json annotations map the
 * lowercase Kotlin properties to capitalized JSON keys.
 */
package brinomex.com.brinomex.network.requests

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class GolfBookRequest(
        val ReservationConfirmationNumber: String = "",
        @Json(name = "PlayDate") val startDate: String? = "",
        @Json(name = "PlayTime") val startTime: String,
        @Json(name = "SplitType") val splitType: String,
        @Json(name = "CourseId") val courseId: String,
        @Json(name = "Comment") val comments: String,
        @Json(name = "Player1") val player1: GolfPlayerRequest,
        @Json(name = "Player2") val player2: GolfPlayerRequest,
        @Json(name = "Player3") val player3: GolfPlayerRequest,
        @Json(name = "Player4") val player4: GolfPlayerRequest,
        @Json(name = "Player5") val player5: GolfPlayerRequest,
        @Json(name = "Player6") val player6: GolfPlayerRequest,
        @Json(name = "IsClusterBooking") val isClusterBooking:Boolean?=null
)
