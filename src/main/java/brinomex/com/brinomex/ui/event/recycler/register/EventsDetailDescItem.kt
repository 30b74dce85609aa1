/*
 * Shows one event's details in a recycler row, with its title, start date, image and a tap target
 * for the full text. Binding sets the layout's data-binding variables from the event model, then
 * calls invalidateAll to apply them. A tap on the details view passes the event's full page text
 * to the OnShowMore listener given at construction.
 */
package brinomex.com.brinomex.ui.event.recycler.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventRegisterDetailViewBinding
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.GlideApp
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class EventsDetailDescItem(val listener: @RawValue OnShowMore, val eventModel: EventModel,
                                val clubNameString: String) : BaseRecyclerItem {

    override fun getViewType(): Int = R.layout.item_event_register_detail_view

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            with(eventModel) {
                event = this
                // showView is false when fullPageText is empty, for example "", so the layout gets
                // no flag to show more text.
                showView = fullPageText.isNotEmpty()
                dateStringer = DateStringer(null, eventStartTime)
                // The event's own clubName wins; when it is null or empty, the clubNameString
                // passed to this item is used.
                title = if (clubName.isNullOrEmpty()) clubNameString else clubName
                invalidateAll()

                // The click listener is set again on every bind, so a reused holder calls the
                // listener of the item now bound to it.
                holder.binding.detailsView.setOnClickListener {
                    listener.onShowMoreClicked(eventModel.fullPageText)
                }
                GlideApp.with(holder.itemView.context).load(contentImage).into(holder.binding.badgeIcon)
            }
        }
    }

    interface OnShowMore {
        fun onShowMoreClicked(html: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemEventRegisterDetailViewBinding = ItemEventRegisterDetailViewBinding.bind(itemView)
    }

}
