/*
 * Flattens the reservation's time periods into one deduplicated slot list, and can filter that
 * list down to the slots inside a chosen meal period.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningReservationSlotsModel(
    @Json(name = TIMEPERIODS)
    val timePeriods: List<DiningTimePeriod> = emptyList()
): Parcelable {
    val allTimeSlots: List<DiningTime>
        get() {
            // Duplicates are judged by time and timeDisplay only, so the first matching slot
            // across periods is the one kept.
            return timePeriods
                .flatMap {
                    it.times
                }
                .toSet()
                .toList()
        }

    fun getAllTimeSlotsForMealPeriod(mealPeriod: MealPeriodModel?): List<DiningTime> {
        mealPeriod ?: return emptyList()

        return allTimeSlots
            .mapNotNull { time ->
                when {
                    // Both bounds are inclusive: with a start of 1100 and an end of 1400, slots at
                    // 1100 and 1400 are both kept.
                    mealPeriod.startTime <= time.time && mealPeriod.endTime >= time.time ->
                        time
                    else -> {
                        null
                    }
                }
            }
    }

    companion object {
        const val TIMEPERIODS = "TimePeriods"
    }
}
