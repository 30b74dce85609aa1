/*
 * Builds a per-weekday text summary of opening hours from a list of day-and-timing entries. The
 * hours getter sorts the entries by start time and drops any whose start or end time fails a
 * strict "h:mm a" parse. It appends each remaining entry's timing string to every day it flags
 * true, so one entry can fill several days. Days that get no slot read as Closed in the resulting
 * AmenityHours.
 */
package brinomex.com.brinomex.models.amentities

import android.os.Parcelable
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class HoursOfOperationModel(

    @Json(name = DAYANDTIMING)
    val timings: List<DayAndTiming> = emptyList()
): Parcelable {

    /**
     * Every day defaults to CLOSED, so a day left unset counts as closed.
     */
    data class AmenityHours(
        val monday: String = CLOSED,
        val tuesday: String = CLOSED,
        val wednesday: String = CLOSED,
        val thursday: String = CLOSED,
        val friday: String = CLOSED,
        val saturday: String = CLOSED,
        val sunday: String = CLOSED
    ){
        /**
         * True only when all seven days equal CLOSED, e.g. when hours found no valid slot for any
         * day.
         */
        val isAllClosed:Boolean
            get() = monday == CLOSED && tuesday == CLOSED && wednesday == CLOSED &&
                    thursday== CLOSED && friday == CLOSED && saturday == CLOSED && sunday== CLOSED
    }

    companion object {
        const val CLOSED = "Closed"
        const val DAYANDTIMING = "DayAndTiming"
    }

    /**
     * Recomputed on every access, with nothing cached.
     */
    val hours get(): AmenityHours {
        var monOpersStr: String? = null
        var tuOpersStr: String? = null
        var weOpersStr: String? = null
        var thOpersStr: String? = null
        var frOpersStr: String? = null
        var saOpersStr: String? = null
        var suOpersStr: String? = null

        // Sorting first makes each day's lines run earliest first: Monday entries starting at 2:00
        // PM and 9:00 AM give the 9:00 AM slot on the first line.
        timings
            .sortedBy { dayAndTiming ->
                DateStringer.getTimeInMillis(
                    dayAndTiming.timing.startTime,
                    "h:mm a")
            }
            .forEach { dayAndTiming ->

            if (dayAndTiming.monday.isTrue && isTimeFormat(dayAndTiming.timing))
                monOpersStr = addTime(monOpersStr, dayAndTiming.timingString)

            if (dayAndTiming.tuesday.isTrue && isTimeFormat(dayAndTiming.timing))
                tuOpersStr = addTime(tuOpersStr, dayAndTiming.timingString)

            if (dayAndTiming.wednesday.isTrue && isTimeFormat(dayAndTiming.timing))
                weOpersStr = addTime(weOpersStr, dayAndTiming.timingString)

            if (dayAndTiming.thursday.isTrue && isTimeFormat(dayAndTiming.timing))
                thOpersStr = addTime(thOpersStr, dayAndTiming.timingString)

            if (dayAndTiming.friday.isTrue && isTimeFormat(dayAndTiming.timing))
                frOpersStr = addTime(frOpersStr, dayAndTiming.timingString)

            if (dayAndTiming.saturday.isTrue && isTimeFormat(dayAndTiming.timing))
                saOpersStr = addTime(saOpersStr, dayAndTiming.timingString)

            if (dayAndTiming.sunday.isTrue && isTimeFormat(dayAndTiming.timing))
                suOpersStr = addTime(suOpersStr, dayAndTiming.timingString)

        }
        // A day still null received no valid slot and becomes CLOSED.
        return AmenityHours(
            monday = monOpersStr ?: CLOSED,
            tuesday = tuOpersStr ?: CLOSED,
            wednesday = weOpersStr ?: CLOSED,
            thursday = thOpersStr ?: CLOSED,
            friday = frOpersStr ?: CLOSED,
            saturday = saOpersStr ?: CLOSED,
            sunday = suOpersStr ?: CLOSED
        )
    }

    // appends a time slot on a new line after any slots already collected for the day
    private fun addTime(currentTime: String?, timeToAdd: String): String {
        // An empty string is treated like null, so no leading newline appears: null plus "A" gives
        // "A", then "A" plus "B" gives "A\nB".
        return (if (currentTime.isNullOrEmpty()) timeToAdd else "$currentTime\n$timeToAdd")
    }
    private fun isTimeFormat(timing: DayAndTiming.Timing): Boolean{
        return try {
            val inputFormat = SimpleDateFormat("h:mm a", DateStringer.LOCALE)
            // Strict parsing makes out-of-range fields such as minute 75 throw instead of rolling
            // over into the next hour.
            inputFormat.isLenient = false
            val outputFormat = SimpleDateFormat("h:mm a", DateStringer.LOCALE)
            // A null parse result and a ParseException both reject the entry, so it is skipped for
            // every day.
            val startTime = inputFormat.parse(timing.startTime) ?: return false
            val endTime = inputFormat.parse(timing.endTime) ?: return false

            val startTimeStringOut = outputFormat.format(startTime)
            val endTimeStringOut = outputFormat.format(endTime)
            return true
        }catch (pE: ParseException){
            //error in format just ignore
            return false
        }

    }

    /**
     * The check ignores case, so "TRUE" and "True" count, while null or any other text is false.
     */
    private val String?.isTrue: Boolean get() = this?.lowercase() == "true"
}
