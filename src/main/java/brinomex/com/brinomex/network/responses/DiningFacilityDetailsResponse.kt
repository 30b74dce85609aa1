/*
 * Moshi wrapper for dining facility details under the FACILITY key; a plain class, so it has no
 * generated equals or copy.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.dining.DiningFacilityDetailsModel
import com.squareup.moshi.Json

class DiningFacilityDetailsResponse(@Json(name = FACILITY) val facility: DiningFacilityDetailsModel) {

    companion object {
        const val FACILITY = "Facility"
    }
}
