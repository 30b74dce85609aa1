/*
 * Pure helpers for the golf screens that keep no state between calls: a time-window check for tee
 * slots, a club ordering that pins one club first, and a builder for the reservation detail list.
 * buildDetailView chooses its items from the tee time's slot count, the isNetwork flag and whether
 * a club was given.
 */
package brinomex.com.brinomex.ui.golf

import android.content.Context
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.common.DetailButtonListener
import brinomex.com.brinomex.ui.common.DetailButtonsItem
import brinomex.com.brinomex.ui.common.DiningUpsellListItem
import brinomex.com.brinomex.ui.common.LargeHeaderListItem
import brinomex.com.brinomex.ui.common.LocationDetailItem
import brinomex.com.brinomex.ui.golf.recycler.GolfDetailHeaderListItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import java.util.Calendar

object GolfLogicUtil {
    /**
     * A null bound on either side turns filtering off. Otherwise both comparisons are strict: with
     * a 09:00–12:00 window, a 09:30 slot passes, but slots at exactly 09:00 or 12:00 fail. The &&
     * binds tighter than ||, so the range test runs only when both bounds are non-null.
     */
    fun checkWithinTimeRange(startTime: Calendar?, endTime: Calendar?, slotTime: Calendar): Boolean {
        return startTime == null || endTime == null || slotTime.after(startTime) && slotTime.before(endTime)
    }

    /**
     * Sorts by clubName, then moves the first club whose entityCode equals clubId to index 0. For
     * clubs named Cedar, Ash and Birch, where Birch matches, the sorted order Ash, Birch, Cedar
     * becomes Birch, Ash, Cedar. If nothing matches, the plain alphabetical copy is returned. The
     * input list is never modified.
     */
    fun sortClubs(clubs: List<ClubModel>, clubId: String?): List<ClubModel> {
        val newClubs = mutableListOf<ClubModel>()
        newClubs.addAll(clubs.sortedBy { it.clubName })

        // Move the matching club to the top of the alphabetical list
        for (clubModel in clubs) {
            if (clubModel.entityCode == clubId) {
                newClubs.remove(clubModel)
                newClubs.add(0, clubModel)
                return newClubs
            }
        }
        return newClubs
    }

    fun buildDetailView(
        context: Context,
        golfReservationDetail: List<GolfReservationDetail>,
        golfTeeTime: GolfTeeTime,
        clubModel: ClubModel? = null,
        btnListener: DetailButtonListener,
        diningUpsellListener: DiningUpsellListItem.DiningUpsellListener,
        locationListener: LocationDetailItem.AmentityLocationListener? = null,
        isNetwork: Boolean
    ): List<BaseRecyclerItem> {
        // More than one tee slot on the tee time is treated as twilight, and that changes which
        // button row is added.
        val isTwilightTime = golfTeeTime.teeSlots.size > 1

        val viewItems: MutableList<BaseRecyclerItem> = kotlin.collections.ArrayList()
        // The header always comes first, whatever the flags.
        viewItems.add(golfReservationDetail.let {
            GolfDetailHeaderListItem(
                golfReservationDetail,
                golfTeeTime,
                clubModel,
                isNetwork
            )
        })
        // Twilight passes every button flag explicitly. The other branch keeps the item's defaults
        // and sets only showCancelPolicy from isNetwork.
        if (isTwilightTime) {
            viewItems.add(DetailButtonsItem(btnListener, true, false, isNetwork, false));
        } else {
            viewItems.add(DetailButtonsItem(btnListener, showCancelPolicy = isNetwork));
        }

        // The dining upsell header and item are added only for non-network reservations.
        if (!isNetwork) {
            viewItems.add(LargeHeaderListItem(context.getString(R.string.T2)))
            viewItems.add(DiningUpsellListItem(diningUpsellListener))
        }

        // The location row is added only when a club is given. A missing front door address or
        // phone is replaced by an empty model, so the item always gets non-null values. The
        // listener is set after construction and may be null.
        clubModel?.let {
            viewItems.add(
                LocationDetailItem(
                    it.primaryAddress,
                    it.frontDoorAddress ?: GeoLocationModel(),
                    it.phone ?: PhoneModel(),
                    R.string.S2
                ).apply { listener = locationListener }
            )
        }

        return viewItems;
    }
}
