/*
 * Shows the header row of the dining booking flow: the club as title, the restaurant name as note,
 * the time's display text as detail, and a formatted date as heading. The layout id from
 * getViewType is inflated by createViewHolder and filled by bindViewViewHolder.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningBookHeaderViewBinding
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningBookHeaderListItem(
    val diningTime: DiningTime,
    val diningNetworkFilter: DiningNetworkFilter,
    val restaurant: DiningFacilityModel,
    val club: String
) : BaseRecyclerItem {

    /**
     * Binds the generated binding once per inflated view, so each rebind reuses it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningBookHeaderViewBinding = ItemDiningBookHeaderViewBinding.bind(itemView)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }
    override fun getViewType(): Int = R.layout.item_dining_book_header_view

    /**
     * The unchecked cast throws if given a holder made for another item type.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.title = club
        holder.binding.note = restaurant.name
        holder.binding.detail = diningTime.timeDisplay
        // The pattern gives abbreviated weekday, month and day, and the leading dash joins it to
        // the text before it.
        holder.binding.heading = " - " + diningNetworkFilter.getSpinnerFormattedDate("EE, MMM d")
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // show stale text.
        holder.binding.executePendingBindings()
    }
}
