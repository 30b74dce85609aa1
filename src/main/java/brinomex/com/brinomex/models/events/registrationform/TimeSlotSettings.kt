/*
 * Models time slot schedule data that Moshi reads from JSON through the @Json key names and that
 * Android can pass between components as a Parcelable. A settings object holds a list of Time
 * groups, and each group pairs a per-registration headcount cap with its TimeSlot entries. Each
 * slot builds its own display label.
 */
package brinomex.com.brinomex.models.events.registrationform

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * TimeSlotSettings: objects representing time slot schedule data
 *
 */

@Parcelize
data class TimeSlotSettings(
    @Json(name = TIMES)
    val times: List<Time> = emptyList()
): Parcelable {

    @Parcelize
    data class Time(
        @Json(name = MAXHCPERREGISTRACITON)
        val maxHcPerRegistration: Int = 0,
        @Json(name = TIMESLOTS)
        val timeSlots: List<TimeSlot> = emptyList()
    ): Parcelable {
        companion object {
            const val MAXHCPERREGISTRACITON = "MaxHCPerRegistration"
            const val TIMESLOTS = "TimeSlots"
        }
    }

    @Parcelize
    data class TimeSlot(
        @Json(name = TIME)
        val time: String = "",
        @Json(name = SECONDS)
        val seconds: Int = 0,
        @Json(name = REMAININGHEADCOUNT)
        val remainingHeadcount: Int = 0,
        @Json(name = ISTIMESLOTFULL)
        val isTimeSlotFull: Boolean = false
    ): Parcelable {

        /**
         * The isTimeSlotFull flag picks the branch, not a zero headcount. A full slot shows its
         * time with string c2 and no count. Otherwise time "10:00" with remainingHeadcount 3 gives
         * "10:00 - 3 " followed by string a2.
         */
        fun getAvailabilityString(context: Context): String {
            return if (isTimeSlotFull) {
                time + " - " + context.getString(R.string.c2)
            } else {
                time + " - " + remainingHeadcount + " " + context.getString(R.string.a2)
            }
        }

        companion object {
            const val TIME = "Time"
            const val SECONDS = "Seconds"
            const val REMAININGHEADCOUNT = "Remaining_Headcount"
            const val ISTIMESLOTFULL = "IsTimeSlotFull"
        }
    }

    companion object {
        const val TIMES = "Times"
    }
}
