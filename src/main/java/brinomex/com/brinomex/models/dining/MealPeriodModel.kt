/*
 * Describes one meal period that Moshi reads from JSON and that is passed between Android
 * components as a Parcelable. Two derived properties are computed from the constructor values and
 * left out of the parcel. The allow flags decide which member types are offered, returned as
 * parallel code and label lists. getCutOffDisplayString builds a reservation window around a
 * search date and compares it with today. The companion picks the period whose
 * seconds-since-midnight range covers a clock time.
 */
package brinomex.com.brinomex.models.dining

import android.content.Context
import android.os.Parcelable

import brinomex.com.brinomex.R
import brinomex.com.brinomex.util.DateStringer

import com.squareup.moshi.Json

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealPeriodModel(
    @Json(name = "Description") val description: String,
    @Json(name = "Attributes") val attributes: List<String> = emptyList(),
    @Json(name = "StartTime") val startTime: Int,
    @Json(name = "EndTime") val endTime: Int,
    @Json(name = "StartTimeDisplay") val startTimeDisplay: String,
    @Json(name = "EndTimeDisplay") val endTimeDisplay: String,
    @Json(name = "PartySizeMin") val partySizeMin: Int,
    @Json(name = "PartySizeMax") val partySizeMax: Int,
    @Json(name = "NoTimesAvailableMessage") val noTimesAvailableMessage: String = "",
    @Json(name = "ReservationWindowEnd") val reservationWindowEnd: Int = 0,
    @Json(name = "ReservationWindowEndHour") val reservationWindowHourEnd: Int = 0,
    @Json(name = "ReservationWindowStart") val reservationWindowStart: Int = 0,
    @Json(name = "ReservationWindowStartHour") val reservationWindowHourStart: Int = 0,
    @Json(name = "ShouldInitializeRequest") val shouldInitializeRequest: Boolean,
    @Json(name = "AllowMembers") val allowMembers: Boolean = false,
    @Json(name = "AllowRelatedMembers") val allowRelatedMembers: Boolean = false,
    @Json(name = "AllowDependents") val allowDependents: Boolean = false,
    @Json(name = "AllowGuests") val allowGuests: Boolean = false

) : Parcelable {
    /**
     * Rebuilt from the constructor properties whenever an instance is created, including after
     * unparcelling, so it never needs to be written to the parcel.
     */
    @IgnoredOnParcel
    val formattedTimeDisplay = "$description: $startTimeDisplay - $endTimeDisplay"

    /**
     * True when at least one of the four allow flags is set.
     */
    @IgnoredOnParcel
    val allowAdditionalDiners = allowMembers or allowRelatedMembers or allowDependents or allowGuests

    /**
     * getMemberTypeEnumList never adds BOOKING_MEMBER or NONE.
     */
    enum class MemberType(val text: String, val code: String) {
        BOOKING_MEMBER("Member", "B"),
        MEMBER("Member", "M"),
        RELATED_MEMBER("Related Member", "R"),
        DEPENDENT("Dependent", "D"),
        GUEST("Guest", "N"),
        NONE("", "");
    }

    /**
     * Keeps the fixed order MEMBER, RELATED_MEMBER, DEPENDENT, GUEST. Related members need both
     * the flag and the caller's hasRelatedMembers. The result is empty when no flag applies.
     */
    private fun getMemberTypeEnumList(hasRelatedMembers: Boolean): List<MemberType> {
        val returnList = mutableListOf<MemberType>()
        if (allowMembers) {
            returnList.add(MemberType.MEMBER)
        }

        if (allowRelatedMembers && hasRelatedMembers)
            returnList.add(MemberType.RELATED_MEMBER)

        if (allowDependents)
            returnList.add(MemberType.DEPENDENT)

        if (allowGuests)
            returnList.add(MemberType.GUEST)

        return returnList
    }

    /**
     * Returns null when all four window fields are zero or less, or when todayCal lies between the
     * window start and end inclusive. Otherwise it returns a formatted string for whichever bound
     * was crossed.
     */
    fun getCutOffDisplayString(
        context: Context,
        searchDate: String,
        todayCal: Calendar
    ): String? {
        var returnString: String? = null
        if (reservationWindowStart > 0 || reservationWindowHourStart > 0
            || reservationWindowEnd > 0 || reservationWindowHourEnd > 0
        ) {
            val startCalendar =
                DateStringer.getCalendarFromString(searchDate, "yyyy-MM-dd")
            val endCalendar =
                DateStringer.getCalendarFromString(searchDate, "yyyy-MM-dd")

            // HOUR is the 12-hour field, but the default lenient Calendar rolls over. Subtracting
            // 24 moves the start back one full day.
            if (reservationWindowStart > 0) {
                startCalendar[Calendar.HOUR] =
                    startCalendar[Calendar.HOUR] - reservationWindowStart
            }

            // The "Hour" fields are added as seconds. With reservationWindowStart 24 and
            // reservationWindowHourStart 36000, the start is ten hours after the point one day
            // before the parsed search date.
            if (reservationWindowHourStart > 0) {
                startCalendar[Calendar.SECOND] =
                    startCalendar[Calendar.SECOND] + reservationWindowHourStart
            }

            if (reservationWindowEnd > 0) {
                endCalendar[Calendar.HOUR] = endCalendar[Calendar.HOUR] - reservationWindowEnd
            }

            if (reservationWindowHourEnd > 0) {
                endCalendar[Calendar.SECOND] =
                    endCalendar[Calendar.SECOND] + reservationWindowHourEnd
            }

            // The Calendar comparison uses compareTo. A start still in the future means booking
            // has not opened yet, so the start time and full date fill R.string.x1. An end already
            // passed fills R.string.w1 the same way.
            if (startCalendar > todayCal) {
                returnString = context.getString(
                    R.string.x1,
                    SimpleDateFormat(
                        "h:mm a",
                        DateStringer.LOCALE
                    ).format(startCalendar.time),
                    SimpleDateFormat(
                        "EEEE, MMMM d, yyyy",
                        DateStringer.LOCALE
                    ).format(startCalendar.time)
                )
            } else if (endCalendar < todayCal) {
                returnString = context.getString(
                    R.string.w1,
                    SimpleDateFormat(
                        "h:mm a",
                        DateStringer.LOCALE
                    ).format(endCalendar.time),
                    SimpleDateFormat(
                        "EEEE, MMMM d, yyyy",
                        DateStringer.LOCALE
                    ).format(endCalendar.time)
                )
            }
        }

        return returnString
    }

    /**
     * Built from the same list as getMemberTypeTextList, so index i of each list refers to the
     * same member type.
     */
    fun getMemberTypeCodeList(hasRelatedMembers: Boolean): List<String> {
        return getMemberTypeEnumList(hasRelatedMembers).map { it.code }
    }

    fun getMemberTypeTextList(hasRelatedMembers: Boolean): List<String> {
        return getMemberTypeEnumList(hasRelatedMembers).map { it.text }
    }

    companion object {
        @JvmStatic //keep Java calling format the same as Kotlin calling format
        fun findCurrentMealPeriod(
            mealPeriods: List<MealPeriodModel>,
            time: String
        ): MealPeriodModel? {
            // Only the clock fields come from the string. The seconds value is the difference
            // between the parsed instant and midnight of that same calendar day.
            val calendar = DateStringer.getCalendarFromString(time, "h:mm a")

            // Read before the fields are zeroed, because zeroing them changes timeInMillis.
            val parsedMillis = calendar.timeInMillis

            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val midnightMillis = calendar.timeInMillis

            // seconds since midnight
            val secondsSinceMidnight = (parsedMillis - midnightMillis) / 1000

            // Both bounds are inclusive. With "1:30 PM" the value is 13*3600 + 30*60 = 48600, so a
            // period from 39600 to 50400 matches. When periods overlap, the earliest in the list
            // wins. The result is null when no period covers the time.
            return mealPeriods.firstOrNull { mealPeriod ->
                mealPeriod.startTime <= secondsSinceMidnight && mealPeriod.endTime >= secondsSinceMidnight
            }
        }
    }
}
