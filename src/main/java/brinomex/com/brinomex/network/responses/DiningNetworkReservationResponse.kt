/*
 * Moshi unwraps one network reservation held under the "Reservation" key, and RESERVATION holds
 * that same key as a constant.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import com.squareup.moshi.Json

data class DiningNetworkReservationResponse(
    @Json(name = "Reservation")
    val reservation: DiningNetworkReservationModel
) {
    companion object {
        const val RESERVATION = "Reservation"
    }
}
