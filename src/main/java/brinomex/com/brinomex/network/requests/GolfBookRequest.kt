package brinomex.com.brinomex.network.requests

import androidx.annotation.Keep

/**
 * All six player slots must be passed; PlayDate is nullable yet defaults to empty, and
 * IsClusterBooking defaults to null.
 */
@Keep
data class GolfBookRequest(
        val ReservationConfirmationNumber: String = "",
        val PlayDate: String? = "",
        val PlayTime: String,
        val SplitType: String,
        val CourseId: String,
        val Comment: String,
        val Player1: GolfPlayerRequest,
        val Player2: GolfPlayerRequest,
        val Player3: GolfPlayerRequest,
        val Player4: GolfPlayerRequest,
        val Player5: GolfPlayerRequest,
        val Player6: GolfPlayerRequest,
        val IsClusterBooking:Boolean?=null
)
