/*
 * Moshi reads the list of event categories under "Categories", and the CATEGORIES constant holds
 * that same key string.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.events.EventCategModel
import com.squareup.moshi.Json

data class EventsFilterResponse(
    @Json(name = "Categories")
    val categories: List<EventCategModel>
) {
    companion object {
        const val CATEGORIES = "Categories"
    }
}
