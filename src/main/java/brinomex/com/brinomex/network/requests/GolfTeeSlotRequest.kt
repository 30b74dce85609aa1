/*
 * Holds one tee-slot booking: confirmation number, course, play date and time, split type, and six
 * player entries.
 */
package brinomex.com.brinomex.network.requests

/**
 * Only PlayDate has a default, an empty string rather than null.
 */
data class GolfTeeSlotRequest(
    val ReservationConfirmationNumber: String,
    val PlayDate: String? = "",
    val PlayTime: String,
    val SplitType: String,
    val CourseId: String,
    val Player1: GolfPlayerRequest,
    val Player2: GolfPlayerRequest,
    val Player3: GolfPlayerRequest,
    val Player4: GolfPlayerRequest,
    val Player5: GolfPlayerRequest,
    val Player6: GolfPlayerRequest
)
