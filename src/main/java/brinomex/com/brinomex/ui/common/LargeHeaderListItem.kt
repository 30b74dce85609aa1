/*
 * Renders a single title string as a large header row in a RecyclerView, and the item can be
 * parcelled with its title. The layout resource id serves both as the view type and as the layout
 * inflated in createViewHolder. The ViewHolder binds the view once, so bindViewViewHolder only
 * sets the text.
 */
package brinomex.com.brinomex.ui.common

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBillingLargeHeaderViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LargeHeaderListItem(val title: String) : BaseRecyclerItem, Parcelable {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)

    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException if the holder was created by another item type.
        holder as ViewHolder
        holder.binding.headerText = title
        holder.binding.executePendingBindings()
    }

    override fun getViewType(): Int {
        return R.layout.item_billing_large_header_view
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemBillingLargeHeaderViewBinding.bind(itemView)
    }
}
