/*
 * Holds one team's lottery entry: its id, a player count and six optional player slots that
 * default to null.
 */
package brinomex.com.brinomex.network.requests

data class GolfLotteryTeamRequest(
    val TeamId: Int,
    val PlayerCount: Int,
    val Player1: GolfPlayerRequest? = null,
    val Player2: GolfPlayerRequest? = null,
    val Player3: GolfPlayerRequest? = null,
    val Player4: GolfPlayerRequest? = null,
    val Player5: GolfPlayerRequest? = null,
    val Player6: GolfPlayerRequest? = null)
