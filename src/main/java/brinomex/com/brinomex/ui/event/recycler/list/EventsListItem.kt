/*
 * Renders one event as a list row. The item inflates its layout, whose resource id also serves as
 * its view type, and wraps it in a holder with a data binding. On bind it gives the binding the
 * event and a date formatter, then flushes the bindings at once.
 */
package brinomex.com.brinomex.ui.event.recycler.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventListItemViewBinding
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventsListItem(
    val event: EventModel
) : BaseRecyclerItem {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEventListItemViewBinding.bind(itemView)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder = ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            // The formatter is built from the event's start time alone, with null passed as its
            // first argument.
            dateStringer = DateStringer(null, this@EventsListItem.event.eventStartTime)
            this.event = this@EventsListItem.event
            executePendingBindings()
        }
    }

    override fun getViewType(): Int = R.layout.item_event_list_item_view
}
