/*
 * A parcelable RecyclerView row with editable detail buttons. The view type is the layout id, and
 * createViewHolder inflates and binds it. bindViewViewHolder maps three flags onto numbered button
 * groups and derives a fourth visibility from two of them.
 */
package brinomex.com.brinomex.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetEditableDetailBtnsViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class EditableDetailButtonsItem(
    private val clickListener: @RawValue DetailButtonListener,
    private val showAddCalendar: Boolean = true,
    private val showEditReservation: Boolean = true,
    private val showCancelReservation: Boolean = true
) : BaseRecyclerItem {

    override fun getViewType(): Int {
        return R.layout.widget_editable_detail_btns_view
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
        (holder as ViewHolder).binding.detailListener = clickListener
        // The groups are not in flag order: calendar is the first group, cancel is the second, and
        // edit is the third.
        holder.binding.firstGroupVisible = showAddCalendar
        holder.binding.thirdGroupVisible = showEditReservation
        holder.binding.secondGroupVisible = showCancelReservation
        // Shown only when neither edit nor cancel is available
        holder.binding.actionsVisible = !showEditReservation && !showCancelReservation
        // For example, with edit false and cancel false, the second and third groups are hidden
        // and actionsVisible becomes true.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = WidgetEditableDetailBtnsViewBinding.bind(view)
    }
}
