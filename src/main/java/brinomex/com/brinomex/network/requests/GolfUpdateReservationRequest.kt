package brinomex.com.brinomex.network.requests

/**
 * Every field except IsClusterBooking can be reassigned; DataFoundationId and IsClusterBooking
 * default to null, PlayDate to empty.
 */
data class GolfUpdateReservationRequest(
    var DataFoundationId:String?= null,
    var ReservationConfirmationNumber: String,
    var PlayDate: String? = "",
    var PlayTime: String,
    var SplitType: String,
    var CourseId: String,
    var Comment:String,
    var Player1: GolfPlayerRequest,
    var Player2: GolfPlayerRequest,
    var Player3: GolfPlayerRequest,
    var Player4: GolfPlayerRequest,
    var Player5: GolfPlayerRequest,
    var Player6: GolfPlayerRequest,
    val IsClusterBooking: Boolean? = null
)
