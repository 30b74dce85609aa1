/*
 * Request body booking several golf tee slots under one temporary reservation number; the count
 * travels as a String, with a cluster-booking flag.
 */
package brinomex.com.brinomex.network.requests

import androidx.annotation.Keep

@Keep
data class GolfBookMultiRequest(
    val DataFoundationId:String,
    val  MultigrabsCount:String,
    val  TemporaryReservationNo: String,
    val  Comment: String,
    val  ReservationDetails : List<GolfTeeSlotRequest>,
    val  IsClusterBooking : Boolean
    )
