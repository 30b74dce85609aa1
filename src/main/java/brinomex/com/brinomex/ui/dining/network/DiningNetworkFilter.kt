/*
 * Holds restaurant search criteria as a mutable, parcelable data class and turns its yyyy-MM-dd
 * date into a spinner label.
 */
package brinomex.com.brinomex.ui.dining.network

import android.os.Parcelable
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.util.DateStringer
import kotlinx.parcelize.Parcelize

/**
 * Filter model used to dictate filter options for restaurant searches
 */
@Parcelize
data class DiningNetworkFilter(
        var restaurants: List<DiningFacilityModel> = emptyList(),
        var headCount: Int = 2,
        var date: String = "",
        var time: String = ""
) : Parcelable {

    fun getSpinnerFormattedDate(parse: String = "EE, MMM d") : String {
        // Compares the stored string exactly in yyyy-MM-dd form. Today's date gives "Today" and
        // the next day's gives "Tomorrow". Any other value is reformatted with parse.
        return if(date == DateStringer.getTodayDate("yyyy-MM-dd")) {
            "Today"
        } else if(date == DateStringer.getPlusDaysDate(1, "yyyy-MM-dd")) {
            "Tomorrow"
        } else {
            DateStringer.getFormattedString(date, parse, "yyyy-MM-dd")
        }
    }
}
