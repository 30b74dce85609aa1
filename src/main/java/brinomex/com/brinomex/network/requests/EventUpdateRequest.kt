/*
 * Request body for updating an event's headcount, optionally with time, breakout headcounts and
 * notes; Version defaults to 2.
 */
package brinomex.com.brinomex.network.requests

import androidx.annotation.Keep

@Keep
data class EventUpdateRequest(
    val EventID:Int,
    val Headcount:Int,
    val Time:Int?,
    val BreakoutHeadcounts:List<EventHeadcountRequest>?,
    val Notes:String?,
    val Version:Int=2
)
