/*
 * Groups lottery, request and group ids, a comment, player count, closest option, team and choice
 * lists and a guest flag for Moshi under the @Json key names.
 */
package brinomex.com.brinomex.network.requests

import com.squareup.moshi.Json

/**
 * Only dataFoundationId has a default, so every other argument must be supplied.
 */
data class GolfJoinLotteryRequest(
    @Json(name = "DataFoundationId") val dataFoundationId: String? = null,
    @Json(name = "LotteryId") val lotteryId: String,
    @Json(name = "RequestId") val requestId: Int,
    @Json(name = "GroupId") val groupId: Int,
    @Json(name = "Comment") val comment: String,
    @Json(name = "PlayerCount") val playerCount: Int,
    @Json(name = "ClosestOption") val closestOption: String,
    @Json(name = "Teams") val teams: List<GolfLotteryTeamRequest>,
    @Json(name = "Choice") val choice: List<GolfLotteryChoiceRequest>,
    @Json(name = "GuestAllowedFlag") val guestAllowedFlag: Boolean
)
