/*
 * A parcelable RecyclerView row that shows the detail action buttons. The layout resource is used
 * as the view type. createViewHolder inflates that layout and wraps it in a ViewHolder that holds
 * its generated binding. bindViewViewHolder then pushes the click listener and four visibility
 * flags into the binding.
 */
package brinomex.com.brinomex.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetDetailBtnsViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class DetailButtonsItem(
    private val clickListener: @RawValue DetailButtonListener,
    private val showAddCalendar: Boolean = true,
    private val showEditReservation: Boolean = true,
    private val showCancelPolicy: Boolean = false,
    private val showCancelReservation: Boolean = true
) : BaseRecyclerItem {

    override fun getViewType(): Int {
        // Items that share this layout id share recycled holders.
        return R.layout.widget_detail_btns_view
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.listener = clickListener
        holder.binding.calendarVisible = showAddCalendar
        // The binding names differ from the flags: edit drives extraVisible, cancel drives
        // optionsVisible, and the policy flag drives detailsVisible.
        holder.binding.extraVisible = showEditReservation
        holder.binding.optionsVisible = showCancelReservation
        holder.binding.detailsVisible = showCancelPolicy
        // Applies the values now, so the row is measured with the right buttons showing.
        holder.binding.executePendingBindings()

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = WidgetDetailBtnsViewBinding.bind(view)
    }
}
