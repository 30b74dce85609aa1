/*
 * Moshi reads the event list under "Events", and EVENTS repeats that key as a constant.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.events.EventModel
import com.squareup.moshi.Json

data class EventsResponse(
    @Json(name = "Events")
    val events: List<EventModel>
) {
    companion object {
        const val EVENTS = "Events"
    }
}
