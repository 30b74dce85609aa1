package brinomex.com.brinomex.network.requests

/**
 * All six player slots are required; PlayDate and WaitingListId default to empty strings.
 */
data class GolfJoinWaitlistRequest(
    val DataFoundationId: String,
    val PlayDate: String? = "",
    val WaitingListId: String = "",
    val PreferredTime: String,
    val CourseId: String,
    val EntityCode: String,
    val Player1: GolfPlayerRequest,
    val Player2: GolfPlayerRequest,
    val Player3: GolfPlayerRequest,
    val Player4: GolfPlayerRequest,
    val Player5: GolfPlayerRequest,
    val Player6: GolfPlayerRequest
)
