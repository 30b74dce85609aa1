/*
 * Wraps a court reservation as an upcoming-list row that RecyclerView can create and bind.
 * bindViewViewHolder builds the header from club name, courts and type name, dropping any blank
 * part. It fills the subtitle with the reservation time, adds a formatted date label and the
 * player names, and always turns active and bold off. shownIsoDate gives the start date back in
 * the yyyy-MM-dd'T'HH:mm:ss pattern. Equality and hash use only the reservation model.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemUpcomingCourtViewBinding
import brinomex.com.brinomex.models.court.CourtReservationModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpcomingCourtListItem(val courtReservationModel: CourtReservationModel) : BaseRecyclerItem, UpcomingListItem {

    override fun shownIsoDate(): String {
        // The same pattern is passed for both formats, so the start date keeps its
        // yyyy-MM-dd'T'HH:mm:ss shape.
        return DateStringer.getFormattedString(courtReservationModel.startDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
    }

    override val navAction: Int get() = 0

    override val navBundle: Bundle get() = TODO("Not yet implemented")

    override fun describeContents(): Int {
        return 0
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun getViewType(): Int = R.layout.o2

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            // For example, club "North", blank courts and type "Clay" give the header "North -
            // Clay". If all three are blank, the header is an empty string.
            setHeader(listOfNotNull(courtReservationModel.clubname.takeIf { it.isNotBlank() }, courtReservationModel.courts.takeIf { it.isNotBlank() }, courtReservationModel.typeName.takeIf { it.isNotBlank() }).joinToString(" - "))
            subtitle = courtReservationModel.reservationTime
            // The start date is read with the ISO-like pattern and shown as weekday, month and day
            // after a leading " - ".
            label = " - ${DateStringer.getFormattedString(courtReservationModel.startDate, "EE, MMM d", "yyyy-MM-dd'T'HH:mm:ss")}"
            value = "Players: ${courtReservationModel.playerNames}"
            setActive(false)
            setBold(false)
        }
    }

    /**
     * This replaces the data-class hash, so it depends only on the reservation model and agrees
     * with equals below.
     */
    override fun hashCode(): Int {
        return courtReservationModel.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingCourtListItem) return false

        if (courtReservationModel != other.courtReservationModel) return false

        return true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemUpcomingCourtViewBinding = ItemUpcomingCourtViewBinding.bind(itemView)

    }
}
