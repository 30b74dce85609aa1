/*
 * Builds the golf reservation detail header row: club, course, comments, time and date, then one
 * attendee view per player. createViewHolder inflates the layout from getViewType, and
 * bindViewViewHolder fills the binding and rebuilds the attendee container. The first tee slot
 * alone decides the revised state and the date. Players come from the tee slots when there are
 * several, otherwise from every reservation detail. Players of the TBD type have their name
 * rewritten in the shared model objects before display.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfDetailHeaderViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCaddies
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.ui.common.AttendeeHeaderItemView
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize data class GolfDetailHeaderListItem(
        val golfReservationDetail: List<GolfReservationDetail>,
        val golfTeeTime: GolfTeeTime,
        val club: ClubModel? = null,
        val isNetwork: Boolean) : BaseRecyclerItem {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ViewHolder

        // use reviseTime as an indicator of reviseTime slot
        val teeSlot = golfTeeTime.teeSlots[0]
        // Only teeSlots[0] sets the revised flag and the date, so teeSlots must hold at least one
        // element or indexing throws.
        val isRevised = !teeSlot.reviseTime.isNullOrEmpty()
        val date = if (isRevised) teeSlot.actualRevisedDate else teeSlot.actualDate

        viewHolder.binding.apply {
            // fall back to the stored club name when no provider name is known
            title = club?.providerName ?: SharedPreferencesUtil(holder.itemView.context).clubName
            caption = teeSlot.courseName
            // Comments are read from the first reservation detail only, so that list must be
            // non-empty.
            subtitle = golfReservationDetail[0].comments
            // An empty comment string sets enabled to false, so the layout can show the comment
            // area only when there is text.
            enabled = golfReservationDetail[0].comments.isNotEmpty()
            selected = isRevised
            label =  DateStringer.getFormattedString(date, "h:mm a", "yyyy-MM-dd HH:mm:ss")
            value = " - " + DateStringer.getFormattedString(date, "EE, MMM d", "yyyy-MM-dd HH:mm:ss")
            val context = holder.itemView.context
            // Recycled holders keep the children of an earlier binding, so clearing first stops
            // old attendee rows from piling up under the new ones.
            container.removeAllViews()
            var name:String

            // several tee slots list their own players, otherwise the reservation details do
            if (golfTeeTime.teeSlots.size > 1) {
                // Attendee rows are added slot by slot and then player by player, in list order.
                for (slot in golfTeeTime.teeSlots) {
                    for (player in slot.players) {
                        if (player.type == GolferType.TBD.type) {
                            // This writes the placeholder text into the player model itself, so
                            // the name stays changed in teeSlots after binding.
                            player.name = holder.itemView.context.getString(R.string.WTD)
                        }
                        // Both branches add the same row: the player name, an empty second
                        // argument and the caddie description. A null caddieTypeString is looked
                        // up as an empty string.
                        if (isNetwork) {
                            name = if (player.benefitName.isEmpty()){
                                context.getString(R.string.CAN5)
                            } else {
                                player.benefitName
                            }
                            // Network rows pass "" as the second argument too, so no subtitle shows.
                            container.addView(AttendeeHeaderItemView(context).name(player.name, "",
                                            GolfCaddies.getCaddieDescriptionFromType(player.caddieTypeString ?: "")))
                        } else {
                            container.addView(AttendeeHeaderItemView(context).name(player.name,  "",
                                            GolfCaddies.getCaddieDescriptionFromType(player.caddieTypeString ?: "")))
                        }
                    }
                }
            } else {
                // This branch runs when teeSlots has exactly one element; an empty list has
                // already failed at the first index.
                for (golfDetailList in golfReservationDetail) {
                    for (player in golfDetailList.players) {
                        if (player.type == GolferType.TBD.type) {
                            // As in the multi-slot branch, the placeholder replaces the name on
                            // the reservation detail's player object.
                            player.name = context.getString(R.string.WTD)
                        }
                        if (isNetwork) {
                            name = if (player.benefitName.isEmpty()){
                                context.getString(R.string.CAN5)
                            } else {
                                player.benefitName
                            }
                            container.addView(AttendeeHeaderItemView(context).name(player.name, "",
                                            GolfCaddies.getCaddieDescriptionFromType(player.caddieTypeString ?: "")))
                        } else {
                            container.addView(AttendeeHeaderItemView(context).name(player.name,  "",
                                            GolfCaddies.getCaddieDescriptionFromType(player.caddieTypeString ?: "")))
                        }
                    }
                }
            }

            // Flushes the bindings now, so the new text appears together with the rebuilt attendee
            // views.
            executePendingBindings()
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_golf_detail_header_view
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemGolfDetailHeaderViewBinding

        init {
            this.binding = ItemGolfDetailHeaderViewBinding.bind(itemView)
        }
    }
}
