/*
 * Shows the detail block of a dining reservation: facility name, optional notes, a headcount text,
 * and an included sub-layout with date, party size and time. All values come from the one
 * reservation model. bindViewViewHolder writes them into the outer binding and the nested
 * reservationDetails binding, then applies them together.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningDetailDescViewBinding
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningDetailDescItem(
    val diningReservationModel: DiningNetworkReservationModel
) : BaseRecyclerItem {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningDetailDescViewBinding = ItemDiningDetailDescViewBinding.bind(itemView)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun getViewType(): Int = R.layout.item_dining_detail_desc_view

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast as a statement smart-casts holder for the rest of the method and throws if it
        // is another type.
        holder as ViewHolder

        holder.binding.facilityName = diningReservationModel.facilityName
        holder.binding.notes = diningReservationModel.notes
        // An empty notes string hides the notes view.
        holder.binding.notesVisible = diningReservationModel.notes.isNotEmpty()

        // When headCounts is empty, headcountText is not assigned in this bind.
        if (diningReservationModel.headCounts.isNotEmpty()) {
            holder.binding.headcountText = diningReservationModel.additionalHeadcountText
        }

        // Included reservation details layout: date, party size and time
        val detailsBinding = holder.binding.reservationDetails
        detailsBinding.labelText = diningReservationModel.getSpinnerFormattedDate()
        // This is the count, a space, then the guests string resource.
        detailsBinding.valueText = "${diningReservationModel.totalHeadCount} ${holder.itemView.context.getString(R.string.guests)}"
        // Under the pattern h:mm a, a stored time of 18:30:00 reads 6:30 PM.
        detailsBinding.subtitleText = DateStringer.getFormattedString(diningReservationModel.reservationDate,
            "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")

        holder.binding.executePendingBindings()
    }
}
