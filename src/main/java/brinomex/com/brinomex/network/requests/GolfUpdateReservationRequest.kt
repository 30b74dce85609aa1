/*
 * Describes a reservation update with the tee-slot fields plus an id, a comment and a
 * cluster-booking flag; Moshi @Json names map each property to its capitalized key.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

/**
 * dfId and shouldPosts default to null, which Moshi's default settings leave out of the JSON,
 * while PlayDate defaults to an empty string.
 */
data class GolfUpdateReservationRequest(
    @Json(name = "DataFoundationId") var dfId:String?= null,
    @Json(name = "ReservationConfirmationNumber") var reservationNumber: String,
    @Json(name = "PlayDate") var eventDate: String? = "",
    @Json(name = "PlayTime") var eventTime: String,
    @Json(name = "SplitType") var splitType: String,
    @Json(name = "CourseId") var courseId: String,
    @Json(name = "Comment") var comments:String,
    @Json(name = "Player1") var player1: GolfPlayerRequest,
    @Json(name = "Player2") var player2: GolfPlayerRequest,
    @Json(name = "Player3") var player3: GolfPlayerRequest,
    @Json(name = "Player4") var player4: GolfPlayerRequest,
    @Json(name = "Player5") var player5: GolfPlayerRequest,
    @Json(name = "Player6") var player6: GolfPlayerRequest,
    @Json(name = "IsClusterBooking") val shouldPosts: Boolean? = null
)
