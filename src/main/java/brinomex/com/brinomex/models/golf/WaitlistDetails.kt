/*
 * Waitlist data mapped by Moshi, with JSON key names held as companion constants; both Int fields
 * default to 0.
 */
package brinomex.com.brinomex.models.golf

import com.squareup.moshi.Json

data class WaitlistDetails(
    @Json(name = ISPLAYERONWAITINGLIST)
    val onWaitlist: Int = 0,
    @Json(name = MAXWEBPLAYERS)
    val maxPlayers: Int = 0
) {
    companion object {
        const val ISPLAYERONWAITINGLIST = "IsPlayerOnWaitingList"
        const val MAXWEBPLAYERS = "MaxWebPlayers"
    }
}
