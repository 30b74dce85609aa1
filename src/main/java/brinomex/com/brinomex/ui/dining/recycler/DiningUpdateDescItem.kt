/*
 * Shows a read-only recycler row with a facility name as its title and a description.
 * createViewHolder inflates the layout from getViewType, and bindViewViewHolder copies both values
 * into the holder's binding.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningUpdateDescViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningUpdateDescItem(val facilityName: String, val description: String) : BaseRecyclerItem {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val itemView: View = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(itemView)
    }

    override fun getViewType(): Int {
        return R.layout.item_dining_update_desc_view
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast throws if the adapter passes a holder built by another item type, so each view
        // type must map to this item's own holder.
        val descHolder = holder as ViewHolder
        descHolder.binding.title = facilityName
        descHolder.binding.description = description
        descHolder.binding.executePendingBindings()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every bind.
         */
        val binding: ItemDiningUpdateDescViewBinding = ItemDiningUpdateDescViewBinding.bind(itemView)
    }
}
