/*
 * Holds a temperature's numeric value, unit label and unit type code, bound by Moshi to the
 * companion's JSON keys.
 */
package brinomex.com.brinomex.models.weather

import com.squareup.moshi.Json

data class TempType(
    @Json(name = VALUE) val value: Int = 0,
    @Json(name = UNIT) val unit: String = "",
    @Json(name = UNITTYPE) val unitType: Int = 0
) {
    companion object {
        const val VALUE = "Value"
        const val UNIT = "Unit"
        const val UNITTYPE = "UnitType"
    }
}
