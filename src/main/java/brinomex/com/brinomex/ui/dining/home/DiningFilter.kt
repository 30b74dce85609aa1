/*
 * Parcelable state for a dining search: the chosen restaurants, the head count (default 2) and the
 * date and time strings. getSpinnerFormattedDate turns the stored date into a label for display.
 */
package brinomex.com.brinomex.ui.dining.home

import android.os.Parcelable

import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.util.DateStringer

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningFilter(
    var selectedRestaurants: List<DiningFacilityModel> = listOf(),
    var selectedHeadCount: Int = 2,
    var selectedDate: String = "",
    var selectedTime: String = ""
) : Parcelable {

    fun getSpinnerFormattedDate(parse: String = "EE, MMM d"): String {
        // Matches are checked against "yyyy-MM-dd" strings. Any other date, including an empty
        // one, is reformatted with parse as the output pattern.
        return if (selectedDate == DateStringer.getTodayDate("yyyy-MM-dd")) {
            "Today"
        } else if (selectedDate == DateStringer.getPlusDaysDate(1, "yyyy-MM-dd")) {
            "Tomorrow"
        } else {
            DateStringer.getFormattedString(selectedDate, parse, "yyyy-MM-dd")
        }
    }
}
