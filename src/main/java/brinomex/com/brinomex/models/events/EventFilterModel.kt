/*
 * Holds the event filter state as a Parcelable, so it can be passed between Android components;
 * updateCategories derives the pickable days and the visible categories from a list of events.
 */
package brinomex.com.brinomex.models.events

import android.os.Parcelable
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.util.DateStringer
import java.util.Calendar
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventFilterModel(
    var categories: ArrayList<EventCategModel> = ArrayList(),
    var date: String? = null,
    var shownCategories: ArrayList<EventCategModel> = ArrayList(),
    var selectableDays: List<Calendar> = emptyList(),
    var selectedClub: ClubModel = ClubModel("all_clubs", "All Clubs")
) : Parcelable {
    // Rebuilds the selectable days and the categories present in the events, sorted by description
    fun updateCategories(events: ArrayList<EventModel>, reloadFilter: Boolean = false) {
        // Later calls keep the earlier result unless reloadFilter is true; if no event matched a
        // category, the empty list makes the next call recompute anyway.
        if (shownCategories.isEmpty() || reloadFilter) {
            // Start times that compare equal as Calendars collapse into one entry, while different
            // times on the same day each stay.
            val dates = hashSetOf<Calendar>()
            val cats = hashSetOf<EventCategModel>()
            events.forEach {
                dates.add(
                    DateStringer.getCalendarFromString(
                        it.eventStartTime,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                )
                categories.forEach { cat ->
                    if (it.categ == cat.itemKey.toInt()) {
                        cats.add(cat)
                    }
                }
            }
            // The list comes from a HashSet, so its days are in no set order.
            selectableDays = dates.toList()
            shownCategories = cats.sortedBy { it.itemDesc }.toCollection(ArrayList())
        }
    }
}
