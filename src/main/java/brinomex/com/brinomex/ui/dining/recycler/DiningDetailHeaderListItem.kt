/*
 * Describes one parcelable recycler row that shows the header of a dining reservation: the club,
 * facility, time, date, optional notes and one attendee view per person. The recycler asks
 * getViewType for the layout, and createViewHolder inflates it and wraps it in ViewHolder, which
 * binds the generated binding once. bindViewViewHolder then copies the reservation fields into
 * that binding on every bind.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningDetailHeaderViewBinding
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.ui.common.AttendeeHeaderItemView
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningDetailHeaderListItem(
    val diningReservationModel: DiningNetworkReservationModel,
    val club: String
) : BaseRecyclerItem, Parcelable {
    /**
     * The layout resource id doubles as the view type, so createViewHolder inflates exactly the
     * layout this item reports.
     */
    override fun getViewType(): Int {
        return R.layout.b1
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(
            getViewType(),
            parent,
            attachToRoot
        )
        return ViewHolder(
            view
        )
    }

    /**
     * Assumes the holder came from this item's createViewHolder; a holder of any other class makes
     * the cast throw ClassCastException.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            headerText = club
            subtitleText = diningReservationModel.facilityName

            // Now set the time and date in the header item
            detailText = DateStringer.getFormattedString(
                diningReservationModel.reservationDate,
                "h:mm a",
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            // The leading dash and spaces are part of the string, so a date formatted as Fri, Mar
            // 8 is stored as " - Fri, Mar 8".
            titleText = " - ${diningReservationModel.getSpinnerFormattedDate("EE, MMM d")}"

            footerText = diningReservationModel.notes
            // The extra footer is shown only when notes is non-empty, so an empty string hides it.
            showExtra = diningReservationModel.notes.isNotEmpty()
            // Holders are recycled, so without this clear a reused row would keep the previous
            // reservation's attendees and add this one's after them.
            footerLayout.removeAllViews()
            diningReservationModel.persons.forEach { guest ->
                // The benefit name is read but not shown; only the guest's name is displayed
                val benefitTypeStr = if (guest.benefitName.isNotEmpty()) guest.benefitName else ""
                footerLayout.addView(
                    AttendeeHeaderItemView(
                        holder.itemView.context
                    ).name(
                        guest.name,
                        ""
                    )
                )
            }
            // Pushes the pending binding values into the views right away instead of on the next
            // frame, so the row is laid out with its final content.
            executePendingBindings()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningDetailHeaderViewBinding.bind(
            itemView
        )
    }
}
