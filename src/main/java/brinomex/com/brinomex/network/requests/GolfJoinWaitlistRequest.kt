/*
 * Describes the body of a request to join a golf waitlist; Moshi writes each property under its
 * @Json key, while WaitingListId has no annotation and so keeps its own name and defaults to an
 * empty string.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

/**
 * All six player fields are non-null and have no default, so a caller must supply a
 * GolfPlayerRequest for every slot.
 */
data class GolfJoinWaitlistRequest(
    @Json(name = "DataFoundationId") val dfId: String,
    @Json(name = "PlayDate") val startDate: String? = "",
    val WaitingListId: String = "",
    @Json(name = "PreferredTime") val startTime: String,
    @Json(name = "CourseId") val courseId: String,
    @Json(name = "EntityCode") val entityCode: String,
    @Json(name = "Player1") val player1: GolfPlayerRequest,
    @Json(name = "Player2") val player2: GolfPlayerRequest,
    @Json(name = "Player3") val player3: GolfPlayerRequest,
    @Json(name = "Player4") val player4: GolfPlayerRequest,
    @Json(name = "Player5") val player5: GolfPlayerRequest,
    @Json(name = "Player6") val player6: GolfPlayerRequest
)
