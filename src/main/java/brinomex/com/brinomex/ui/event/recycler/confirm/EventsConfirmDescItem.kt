/*
 * A parcelable recycler item that shows a confirmed event registration. Binding fills the layout's
 * variables from the EventRegistrationModel and loads the event's content image with Glide.
 * Tapping dateText hands the event's full page text to the OnShowMore listener. Because the
 * listener is @RawValue, Parcelize writes it with Parcel.writeValue, so parcelling works only if
 * its runtime type is one Parcel supports.
 */
package brinomex.com.brinomex.ui.event.recycler.confirm

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventConfirmDetailViewBinding
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.GlideApp
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class EventsConfirmDescItem(val listener: @RawValue OnShowMore,
                                 val registrationModel: EventRegistrationModel,
                                 val clubNameString : String
) : BaseRecyclerItem, Parcelable {
    override fun getViewType(): Int {
        return R.layout.y1

    }

    interface OnShowMore {
        fun onShowMoreClicked(html: String)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    /**
     * The event's own club name wins unless it is null or empty. For example, a clubName of ""
     * makes the subtitle clubNameString.
     */
    private fun getClubName() : String {
        return if(registrationModel.event.clubName == null || registrationModel.event.clubName.length == 0) clubNameString else registrationModel.event.clubName
    }


    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.dateStringer = DateStringer(null, registrationModel.event.eventStartTime)

        // confirmed is true only when fullPageText has at least one character.
        holder.binding.confirmed = registrationModel.event.fullPageText.length > 0
        holder.binding.subtitle = getClubName()
        holder.binding.event = registrationModel.event
        holder.binding.registration = registrationModel.registration
        holder.binding.price = registrationModel.registrationForm.notesLabel
        // This is null when registration is null, because of the safe call.
        holder.binding.title = registrationModel.registration?.stringifyBreakouts(holder.itemView.context)
        holder.binding.executePendingBindings()
        // Setting the listener on every bind replaces the one left by an earlier item on a
        // recycled view, so a tap always sends the current model's text.
        holder.binding.dateText.setOnClickListener {
            listener.onShowMoreClicked(registrationModel.event.fullPageText)
        }
        // Glide ties the load to startIcon, so a new bind on a recycled view replaces any earlier
        // request for that image view.
        GlideApp.with(holder.itemView.context).load(registrationModel.event.contentImage).into(holder.binding.startIcon)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEventConfirmDetailViewBinding.bind(itemView)
    }

}
