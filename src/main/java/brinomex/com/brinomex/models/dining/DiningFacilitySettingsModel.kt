/*
 * Wraps the list of facilities read from the JSON "Data" field.
 */
package brinomex.com.brinomex.models.dining

import com.squareup.moshi.Json

data class DiningFacilitySettingsModel (
    @Json(name = DATA) val facilities: List<DiningFacilityModel> = listOf()
) {
    companion object {
        const val DATA = "Data"
    }
}
