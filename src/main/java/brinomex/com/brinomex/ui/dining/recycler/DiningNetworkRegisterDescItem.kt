/*
 * Describes a parcelable recycler row that summarises a dining facility for registration: its name
 * and description, plus a details block with party size, chosen date and time slot. getViewType
 * supplies the layout, and createViewHolder inflates it and wraps it in ViewHolder.
 * bindViewViewHolder fills that binding from the three constructor values on each bind.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningNetworkRegisterDescViewBinding
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningNetworkRegisterDescItem(val diningFacilityModel: DiningFacilityModel, val diningTime: DiningTime, val diningNetworkFilter: DiningNetworkFilter) : BaseRecyclerItem, Parcelable {
    override fun getViewType(): Int {
        return R.layout.g1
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

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // Smart cast: after this statement holder is treated as ViewHolder for the rest of the
        // method, and a holder of any other class throws ClassCastException here.
        holder as ViewHolder
        holder.binding.apply {
            title = diningFacilityModel.name
            description = diningFacilityModel.description
            // The details block is a nullable nested binding, so these three values are set only
            // when it exists in the inflated layout and are otherwise skipped silently.
            detailsBinding?.apply {
                // Joins the head count and the u1 string with a space, so a head count of 4
                // becomes "4 " followed by that string.
                valueText = "${diningNetworkFilter.headCount} ${holder.itemView.context.getString(R.string.u1)}"
                labelText = diningNetworkFilter.getSpinnerFormattedDate()
                subtitleText = diningTime.timeDisplay
            }
            // Applies the bound values immediately, so the recycled row does not briefly show
            // stale data.
            executePendingBindings()
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningNetworkRegisterDescViewBinding.bind(itemView)
    }
}
