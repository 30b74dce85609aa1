/*
 * Moshi unwraps one dining reservation from the "Reservation" key, and the RESERVATION constant
 * repeats that key for code that names it.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.dining.DiningReservationModel
import com.squareup.moshi.Json

data class DiningReservationResponse(
    @Json(name = "Reservation")
    val reservation: DiningReservationModel
) {
    companion object {
        const val RESERVATION = "Reservation"
    }
}
