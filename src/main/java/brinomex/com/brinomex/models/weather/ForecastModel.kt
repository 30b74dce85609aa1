/*
 * Holds one forecast entry read by Moshi under the companion's JSON keys, with the temperature
 * object parsed as a TempType.
 */
package brinomex.com.brinomex.models.weather

import com.squareup.moshi.Json

class ForecastModel(
    @Json(name = DATETIME) val dateTime: String = "",
    @Json(name = WEATHERICON) val weatherIcon: Int = 0,
    @Json(name = ICONPHRASE) val iconPhrase: String = "",
    @Json(name = ISDAYLIGHT) val isDaylight: Boolean = true,
    @Json(name = TEMPERATURE) val temperatureModel: TempType = TempType(),
    @Json(name = PRECIPITATIONPROBABILITY) val precipChance: Int = 0
) {
    /**
     * Transient keeps the lazy delegate out of Moshi; temperature is the TempType value alone,
     * dropping its unit.
     */
    @delegate:Transient
    val temperature by lazy { temperatureModel.value }
    companion object {
        const val DATETIME = "DateTime"
        const val WEATHERICON = "WeatherIcon"
        const val ICONPHRASE = "IconPhrase"
        const val ISDAYLIGHT = "IsDaylight"
        const val TEMPERATURE = "Temperature"
        const val PRECIPITATIONPROBABILITY = "PrecipitationProbability"
    }
}
