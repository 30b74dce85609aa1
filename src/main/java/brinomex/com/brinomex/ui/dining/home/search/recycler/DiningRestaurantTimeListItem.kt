/*
 * Wraps one DiningTime as a recycler row. createViewHolder inflates the resource returned by
 * getViewType and binds it through ItemDiningTimeCardViewBinding. bindViewViewHolder then writes
 * the slot's display text and forwards button taps to an optional TimeSelectListener.
 */
package brinomex.com.brinomex.ui.dining.home.search.recycler

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningTimeCardViewBinding
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

/**
 * Recycler item showing a single selectable dining time slot.
 */
@Parcelize
data class DiningRestaurantTimeListItem(val time: DiningTime) : BaseRecyclerItem, Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is not parcelled and takes no part
     * in equals, hashCode or copy; a restored or copied item has no listener.
     */
    var selectListener: TimeSelectListener? = null

    override fun getViewType(): Int {
        return R.layout.q1
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // Throws ClassCastException if the adapter hands over a holder built by another item type.
        holder as ViewHolder

        holder.binding.label = time.timeDisplay
        // The listener is read at tap time, so one set after binding still fires; with none set
        // the tap does nothing.
        holder.binding.labelButton.setOnClickListener { selectListener?.onTimeSlotSelected(time) }
        // Applies the label now instead of on the next frame, so a recycled row never shows the
        // previous slot's text.
        holder.binding.executePendingBindings()
    }



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningTimeCardViewBinding.bind(itemView)
    }

    interface TimeSelectListener {
        fun onTimeSlotSelected(time: DiningTime)
    }

}
