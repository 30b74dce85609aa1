/*
 * Moshi model of the dashboard reply, gathering four lists: event registrations, dining
 * reservations, tee times and court reservations. Each list is read from its own JSON key in the
 * companion and falls back to an empty list when that key is absent, so callers can iterate
 * without null checks.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.court.CourtReservationModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.golf.GolfTeeSlot
import com.squareup.moshi.Json

data class DashboardResponse(@Json(name = EVENTRESERVATIONS) val events: List<EventModel> = emptyList(),
                             @Json(name = DININGRESERVATIONS) val diningRes: List<DiningReservationModel> = emptyList(),
                             @Json(name = TEETIMES) val teeTimes: List<GolfTeeSlot> = emptyList(),
                             @Json(name = COURTRESERVATIONS) val courtReservations: List<CourtReservationModel> = emptyList()) {
    companion object {
        const val EVENTRESERVATIONS = "EventRegistrations"
        const val DININGRESERVATIONS = "DiningReservations"
        const val TEETIMES = "TeeTimes"
        const val COURTRESERVATIONS = "CourtReservations"
    }
}
