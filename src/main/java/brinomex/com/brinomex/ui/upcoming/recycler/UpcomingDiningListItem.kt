/*
 * Represents one dining reservation as a row in the upcoming list: it inflates the row layout,
 * fills the data binding from the reservation and picks where a tap should go. The isNetwork flag
 * steers three things together: the active state and label text in bindViewViewHolder, the
 * destination id in navAction and the fragment arguments in navBundle. bindViewViewHolder expects
 * a holder made by createViewHolder, because it casts to the nested ViewHolder, which creates its
 * binding once in its constructor.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemUpcomingDiningViewBinding
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationFragment
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDetailFragment
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpcomingDiningListItem(val diningReservationModel: DiningReservationModel, val isNetwork:Boolean = false) : BaseRecyclerItem, UpcomingListItem {

    override fun getViewType() = R.layout.p2

    override fun createViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException if a holder of another type arrives, so the view type
        // must keep matching getViewType.
        holder as ViewHolder
        val context = holder.itemView.context
        val binding = holder.binding
        binding.count = R.drawable.A
        binding.header = diningReservationModel.club.clubName
        binding.setActive(isNetwork)
        binding.subtitle = diningReservationModel.getReservationTime()
        // The same reservationDateTime is formatted with the shown pattern pair, and the result is
        // prefixed with " - " on the next line.
        val date = DateStringer.getFormattedString(diningReservationModel.reservationDateTime, "EE, MMM d", "yyyy-MM-dd'T'HH:mm:ss")
        binding.label = " - $date"
        // A network row shows only its string resource; otherwise the resource text, one space and
        // the facility name are joined.
        binding.value = if (isNetwork) context.getString(R.string.k6) else context.getString(R.string.p6) + " " + diningReservationModel.facilityName
    }

    override fun shownIsoDate() = diningReservationModel.getReservationDate()

    /**
     * This must stay in step with navBundle: both test the same flag, so each destination gets the
     * argument type it expects.
     */
    override val navAction get() = if (isNetwork) R.id.F else R.id.D

    override val navBundle: Bundle get() {
        return if (isNetwork)
            // The reservation is converted to the network model first, and false is passed as the
            // second argument.
            DiningNetworkDetailFragment.newInstance(DiningNetworkReservationModel.fromReservationModel(diningReservationModel), false)
        else DiningConfirmationFragment.newInstance(diningReservationModel)
    }

    // Equality only considers the reservation, not the network flag.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any subclass instance.
        if (javaClass != other?.javaClass) return false
        other as UpcomingDiningListItem
        if (diningReservationModel != other.diningReservationModel) return false
        return true
    }

    /**
     * The hash uses only the reservation, as equals does, so two items that differ only in
     * isNetwork are equal and share a hash.
     */
    override fun hashCode(): Int = diningReservationModel.hashCode()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemUpcomingDiningViewBinding.bind(itemView)
    }
}
