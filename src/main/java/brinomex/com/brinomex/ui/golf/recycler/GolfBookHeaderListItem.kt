/*
 * Turns one golf tee slot and a club name into a booking header row for a RecyclerView. The
 * recycler calls createViewHolder, which inflates the layout from getViewType and binds it in
 * ViewHolder, then bindViewViewHolder fills the binding. A non-empty revise time switches the
 * shown date to the revised one and also marks the row selected.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfBookHeaderViewBinding
import brinomex.com.brinomex.models.golf.GolfTeeSlot
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize data class GolfBookHeaderListItem(
        val teeSlot: GolfTeeSlot,
        val club: String) : BaseRecyclerItem {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast only succeeds for holders made by createViewHolder; any other holder type
        // throws.
        val viewHolder = holder as ViewHolder
        // use reviseTime as an indicator of reviseTime slot
        val isRevised = !teeSlot.reviseTime.isNullOrEmpty()
        val date = if (isRevised) teeSlot.actualRevisedDate else teeSlot.actualDate

        viewHolder.binding.apply {
            title = club
            subtitle = teeSlot.courseName
            selected = isRevised
            value = DateStringer.getFormattedString(date, "h:mm a", "yyyy-MM-dd HH:mm:ss")
            caption = " - " + DateStringer.getFormattedString(date, "EE, MMM d", "yyyy-MM-dd HH:mm:ss")
            // Flushes the bindings now, so a recycled row shows the new values at once.
            executePendingBindings()
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_golf_book_header_view
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemGolfBookHeaderViewBinding

        init {
            this.binding = ItemGolfBookHeaderViewBinding.bind(itemView)
        }
    }

}
