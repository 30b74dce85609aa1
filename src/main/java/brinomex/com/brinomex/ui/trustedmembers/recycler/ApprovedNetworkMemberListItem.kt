/*
 * Provides a fixed list row for approved network members that carries no data of its own. Its
 * layout id is used as the view type, and createViewHolder inflates that layout into a ViewHolder
 * that keeps the generated binding. bindViewViewHolder only casts the holder and writes nothing
 * into the views.
 */
package brinomex.com.brinomex.ui.trustedmembers.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemTrustedApprovedNetworkMemberListItemBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class ApprovedNetworkMemberListItem : BaseRecyclerItem, Parcelable {

    override fun getViewType(): Int =
        R.layout.item_trusted_approved_network_member_list_item

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
    }

    override fun equals(other: Any?): Boolean {
        // Every instance equals every other, since the item has no fields to compare.
        return other is ApprovedNetworkMemberListItem
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemTrustedApprovedNetworkMemberListItemBinding.bind(itemView)!!
    }
}
