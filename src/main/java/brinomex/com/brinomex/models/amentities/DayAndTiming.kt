/*
 * Holds opening-hours data: one shared start/end Timing plus a nullable string per weekday, read
 * from JSON by Moshi under the capitalized keys in the companion constants and passable through a
 * Parcel. timingString renders the shared Timing as one display range.
 */
package brinomex.com.brinomex.models.amentities

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class DayAndTiming(
    @Json(name = TIMING) val timing: Timing = Timing(),
    @Json(name = MONDAY) val monday: String?,
    @Json(name = TUESDAY) val tuesday: String?,
    @Json(name = WEDNESDAY) val wednesday: String?,
    @Json(name = THURSDAY) val thursday: String?,
    @Json(name = FRIDAY) val friday: String?,
    @Json(name = SATURDAY) val saturday: String?,
    @Json(name = SUNDAY) val sunday: String?,
) : Parcelable {

    @Parcelize
    @StabilityInferred(parameters = 1)
    data class Timing(
        @Json(name = STARTTIME) val startTime: String = "",
        @Json(name = ENDTIME) val endTime: String = ""
    ) : Parcelable {
        companion object {
            const val ENDTIME = "EndTime"
            const val STARTTIME = "StartTime"
            const val DAYPART = "DayPart"
        }
    }

    /**
     * This is recomputed on every access and is not a constructor property, so it is left out of
     * the parcel, equals and copy.
     */
    val timingString: String get() {
        // Each time is passed to DateStringer with "h:mm a" as both pattern arguments, and the two
        // results are joined with " - ".
        return "${DateStringer.getFormattedString(timing.startTime, "h:mm a", "h:mm a")} - ${DateStringer.getFormattedString(timing.endTime, "h:mm a", "h:mm a")}"
    }

    companion object {
        const val MONDAY = "Monday"
        const val TUESDAY = "Tuesday"
        const val WEDNESDAY = "Wednesday"
        const val THURSDAY = "Thursday"
        const val FRIDAY = "Friday"
        const val SATURDAY = "Saturday"
        const val SUNDAY = "Sunday"
        const val TIMING = "Timing"
    }
}
