/*
 * Moshi reads the single dining venue held under the "DiningVenue" key.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.dining.DiningVenueModel
import com.squareup.moshi.Json

class DiningVenueResponse(
    @Json(name = "DiningVenue")
    val venue: DiningVenueModel
)
