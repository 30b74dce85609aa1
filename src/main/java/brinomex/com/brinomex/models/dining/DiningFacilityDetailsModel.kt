/*
 * Holds a dining facility's party-size limits, reservation cut-off rules, extra headcount options
 * and image, read from JSON through the Moshi field names below and passed between Android
 * components as a Parcelable. Its one method checks a search date against a reference calendar and
 * builds a localized cut-off notice when the cut-off has passed, otherwise returning null.
 */
package brinomex.com.brinomex.models.dining

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningFacilityDetailsModel(
    @Json(name = MAXIMUMPARTYSIZE) val maximumPartySize: Int = 0,
    @Json(name = MINIMUMPARTYSIZE) val minimumPartySize: Int = 0,
    @Json(name = RESERVATIONCUTOFFDAYS) val reservationCutOffDays: Int = 0,
    @Json(name = RESERVATIONCUTOFFDAYSHOURS) val reservationCutOffDaysHours: Int = 0,
    @Json(name = RESERVATIONCUTOFFDAYSTIME) val reservationCutOffDaysTime: String? = "",
    @Json(name = ADDITIIONALHEADCOUNTS) val additionalHeadcounts: List<DiningAdditionHeadcountModel> = emptyList(),
    @Json(name = IMAGE) val image: String = ""
) : Parcelable{

    companion object {
        const val MAXIMUMPARTYSIZE = "PartyMaximumSize"
        const val MINIMUMPARTYSIZE = "PartyMinimumSize"
        const val RESERVATIONCUTOFFDAYS = "ReservationCutOffDays"
        const val RESERVATIONCUTOFFDAYSHOURS = "ReservationCutOffDaysHours"
        const val RESERVATIONCUTOFFDAYSTIME = "ReservationCutOffDaysTime"
        const val ADDITIIONALHEADCOUNTS = "AdditionalHeadcounts"
        const val IMAGE = "Img1"
    }

    /**
     * Uses the hour rule when reservationCutOffDaysHours is positive and the day-and-time rule
     * otherwise. Returns null when the cut-off has not been reached, or when the day rule has
     * neither days nor a time to report.
     */
    fun getCutOffDisplayString(context: Context, searchDate: String, tCal: Calendar): String? {
        if (reservationCutOffDaysHours > 0) {
            val searchCal = DateStringer.getCalendarFromString(searchDate, "yyyy-MM-dd")
            // This moves tCal itself forward, so the caller's calendar is changed. For example,
            // tCal at 10:00 on day D with 24 hours becomes D+1 10:00; a search date of D+1 parses
            // without a time of day, which is earlier, so the notice is returned.
            tCal.add(Calendar.HOUR_OF_DAY, reservationCutOffDaysHours)
            if (searchCal.timeInMillis < tCal.timeInMillis) {
                return String.format(context.getString(R.string.H0), reservationCutOffDaysHours, context.resources.getQuantityString(R.plurals.c, reservationCutOffDaysHours, reservationCutOffDaysHours))
            }
        } else {
            val reservationDeadlineDate = DateStringer.getPlusDaysDate(searchDate, -reservationCutOffDays)
            val searchCal = DateStringer.getCalendarFromString(reservationDeadlineDate, "yyyy-MM-dd")
            if (reservationCutOffDaysTime != null && reservationCutOffDaysTime.isNotEmpty()) {
                // Only the hour of the cut-off time is applied; its minutes are not set. With 2
                // days and "5:00 PM", a search on day D gives a deadline of D-2 at hour 17.
                searchCal.set(Calendar.HOUR_OF_DAY, DateStringer.getCalendarFromString(reservationCutOffDaysTime, "h:mm a").get(Calendar.HOUR_OF_DAY))
            }
            if (searchCal.timeInMillis < tCal.timeInMillis) {
                val formattedDeadline = DateStringer.getFormattedString(reservationDeadlineDate, "M/dd", "yyyy-MM-dd")
                val formattedReservation = DateStringer.getFormattedString(searchDate, "M/dd", "yyyy-MM-dd")
                if (reservationCutOffDays > 0 && reservationCutOffDaysTime != null && reservationCutOffDaysTime.isNotEmpty()) {
                    return context.getString(R.string.G0, formattedReservation, reservationCutOffDaysTime, formattedDeadline)
                } else if (reservationCutOffDays > 0) {
                    return context.getString(R.string.F0, formattedReservation, formattedDeadline)
                } else if (reservationCutOffDaysTime != null && reservationCutOffDaysTime.isNotEmpty()) {
                    return context.getString(R.string.I0, formattedReservation, reservationCutOffDaysTime)
                }
            }
        }
        return null
    }
}
