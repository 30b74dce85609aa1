/*
 * A parcelable RecyclerView row for a dining upsell. Its layout resource is its view type.
 * createViewHolder inflates and binds that layout, and bindViewViewHolder hands the optional
 * listener to the generated binding.
 */
package brinomex.com.brinomex.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningUpsellViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * The listener defaults to null, and the null is passed to the binding unchanged.
 */
@Parcelize
data class DiningUpsellListItem(val listener: @RawValue DiningUpsellListener? = null) :
    BaseRecyclerItem {
    override fun getViewType(): Int {
        return R.layout.item_dining_upsell_view
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast smart-casts holder for the next lines. A holder built by another item type
        // throws ClassCastException here.
        holder as ViewHolder
        holder.binding.listener = listener
        holder.binding.executePendingBindings()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningUpsellViewBinding = ItemDiningUpsellViewBinding.bind(itemView)
    }

    /**
     * This is the callback type stored in the binding's listener variable.
     */
    interface DiningUpsellListener {
        fun onDiningUpsellClicked()
    }
}
