/*
 * Represents one event as a row in the upcoming list, inflating its layout and filling its data
 * binding from the event model. bindViewViewHolder chooses a title through a fallback chain, then
 * formats the same start timestamp twice for two fields. A tap always goes to one destination id,
 * with arguments built from the event.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemUpcomingEventViewBinding
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.ui.event.fragments.EventsDetailFragment
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpcomingEventListItem(val eventModel: EventModel) : BaseRecyclerItem, UpcomingListItem {

    override fun getViewType() = R.layout.q2

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // This throws ClassCastException unless the holder came from createViewHolder.
        holder as ViewHolder
        val binding = holder.binding
        binding.icon = R.drawable.n
        // The checks run in order: a "hub" type, matched ignoring case, wins even when clubName is
        // set; a null or empty clubName falls back to the stored club name; otherwise clubName is
        // used.
        val title = when {
            eventModel.eventType.equals("hub", true) -> {
                holder.itemView.context.getString(R.string.Q4)
            }

            eventModel.clubName.isNullOrEmpty() -> {
                // A new SharedPreferencesUtil is created on each bind that reaches this branch.
                SharedPreferencesUtil(holder.itemView.context).getClubName()
            }
            else -> {
                eventModel.clubName
            }
        }
        binding.title = title
        binding.subtitle = DateStringer.getFormattedString(eventModel.eventStartTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
        // This is the same start time as the subtitle, formatted as a day and date, then prefixed
        // with " - ".
        val date = DateStringer.getFormattedString(eventModel.eventStartTime, "EE, MMM d", "yyyy-MM-dd'T'HH:mm:ss")
        binding.date = " - $date"
        // The field named time receives the short description, not a time.
        binding.time = eventModel.shortDesc
    }

    /**
     * Returns the raw start-time string unchanged.
     */
    override fun shownIsoDate() = eventModel.eventStartTime

    override val navAction get() = R.id.e

    override val navBundle: Bundle get() {
        // false is passed as the second argument.
        return EventsDetailFragment.newInstance(eventModel, false)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemUpcomingEventViewBinding.bind(itemView)
    }
}
