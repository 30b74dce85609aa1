/*
 * Models a Moshi-decoded weather reply: the companion's two JSON keys fill a current-conditions
 * list and a forecast list, and the first current condition is cached lazily.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.weather.CurrentConditionsModel
import brinomex.com.brinomex.models.weather.ForecastModel
import com.squareup.moshi.Json

data class WeatherResponse(
    @Json(name = CURRENTCONDITIONS)
    val _currentConditions: List<CurrentConditionsModel>? = null,
    @Json(name = FORECAST)
    val forecast: List<ForecastModel>? = null
) {
    // Falls back to an empty model when the list has no first entry
    @delegate:Transient
    val currentCondition by lazy {
        // Stays null when the whole list is absent, not just empty.
        _currentConditions?.let {
            it.firstOrNull() ?: CurrentConditionsModel()
        }
    }
    companion object {
        internal const val CURRENTCONDITIONS = "CurrentConditions"
        internal const val FORECAST = "12HourForecast"
    }
}
