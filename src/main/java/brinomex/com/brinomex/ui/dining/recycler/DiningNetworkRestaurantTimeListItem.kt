/*
 * Represents one time-slot button inside a restaurant row. On each click it flips its selected
 * state and reports to its TimeSelectListener: the slot's time when the button is being selected,
 * or null when it is being deselected.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningNetworkTimeCardViewBinding
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningNetworkRestaurantTimeListItem(
        val time: DiningTime,
        val available: Boolean = true,
        var selected: Boolean = false
) : BaseRecyclerItem {

    /**
     * Not parcelled; the owning restaurant row sets it when that row is constructed.
     */
    @IgnoredOnParcel
    var selectListener: TimeSelectListener? = null

    override fun getViewType(): Int {
        return R.layout.i1
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.item = this
        // Applies the bound item at once, so the view is current before the click handler and
        // selected state are set.
        holder.binding.executePendingBindings()
        val item = this
        // The listener is called before the toggle. The new state is kept in selected as well as
        // on the button, so a later bind restores it.
        holder.binding.button.setOnClickListener {
            if (!holder.binding.button.isSelected) {
                selectListener?.onTimeSlotSelected(time)
            }
            else{
                selectListener?.onTimeSlotSelected(null)
            }
            item.selected = !holder.binding.button.isSelected
            holder.binding.button.isSelected =item.selected
        }

        // A recycled holder keeps the previous item's button state, so each bind sets it from this
        // item.
        holder.binding.button.isSelected = selected

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemDiningNetworkTimeCardViewBinding.bind(view)
    }

    interface TimeSelectListener {
        fun onTimeSlotSelected(time: DiningTime?)
    }
}
