/*
 * Holds current weather read by Moshi under the JSON keys in the companion; temperature reaches
 * through the nested temperature model to a single value, computed once on first use.
 */
package brinomex.com.brinomex.models.weather

import com.squareup.moshi.Json

data class CurrentConditionsModel(
    @Json(name = TEMPERATURE) val temperatureModel: TemperatureModel = TemperatureModel(),
    @Json(name = WEATHERTEXT) val weatherText: String = "",
    @Json(name = WEATHERICON) val weatherIcon: Int = 0
) {
    @delegate:Transient
    val temperature by lazy { temperatureModel.tempType.value }
    companion object {
        const val TEMPERATURE = "Temperature"
        const val WEATHERTEXT = "WeatherText"
        const val WEATHERICON = "WeatherIcon"
    }
}
