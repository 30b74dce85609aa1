/*
 * Maps the JSON field named "Imperial" to tempType, defaulting to TempType().
 */
package brinomex.com.brinomex.models.weather

import com.squareup.moshi.Json

data class TemperatureModel(@Json(name = IMPERIAL) val tempType: TempType = TempType()) {
    companion object {
        const val IMPERIAL = "Imperial"
    }
}
