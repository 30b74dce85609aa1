/*
 * Moshi maps a JSON object whose "Dates" array holds entries, each pairing a date string with that
 * date's list of meal periods.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.dining.MealPeriodModel
import com.squareup.moshi.Json

class DiningMealPeriodResponse(
    @Json(name = "Dates")
    val dates: List<MealPeriodDate>
) {
    class MealPeriodDate(@Json(name = "Date") val date: String, @Json(name = "MealPeriods") val mealPeriods: List<MealPeriodModel>)
}
