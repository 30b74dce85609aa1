/*
 * Represents a featured event as a row in the upcoming list, and Moshi can also serialize it
 * through a generated adapter. Binding fills the icon, the description, two formats of the start
 * time and the registration status text. A tap opens one of two destination ids, chosen from the
 * registration status code, and both use the same register-fragment arguments.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemUpcomingFeaturedViewBinding
import brinomex.com.brinomex.models.events.EventModel
import brinomex.com.brinomex.models.events.registrationform.RegistrationCode
import brinomex.com.brinomex.ui.event.fragments.EventsRegisterFragment
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpcomingFeaturedListItem(val eventModel: EventModel) : BaseRecyclerItem, UpcomingListItem {

    override fun getViewType() = R.layout.r2

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // This cast fails unless the holder was built by createViewHolder.
        holder as ViewHolder
        val binding = holder.binding
        binding.icon = eventModel.eventDrawable
        binding.subtitle = eventModel.shortDesc
        // The caption shows only the time, while the title shows the full weekday, date and time
        // from the same timestamp.
        binding.caption = DateStringer.getFormattedString(eventModel.eventStartTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
        binding.title = DateStringer.getFormattedString(eventModel.eventStartTime, "EEEE, MMM d, h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
        // The field named date receives the registration status text.
        binding.date = eventModel.registrationStatusText
    }

    override fun shownIsoDate() = eventModel.eventStartTime

    /**
     * The first id is used only when the code matches none of the three statuses. For example, a
     * CONFIRMED code selects R.id.e, and any other code selects R.id.g.
     */
    override val navAction get() = if (eventModel.registrationStatusCode != RegistrationCode.ONWAITLIST.code &&
            eventModel.registrationStatusCode != RegistrationCode.PENDING.code &&
            eventModel.registrationStatusCode != RegistrationCode.CONFIRMED.code) R.id.g else R.id.e

    override val navBundle: Bundle get() {
        // Both navAction destinations receive this same bundle.
        return EventsRegisterFragment.newInstance(eventModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemUpcomingFeaturedViewBinding.bind(itemView)
    }
}
