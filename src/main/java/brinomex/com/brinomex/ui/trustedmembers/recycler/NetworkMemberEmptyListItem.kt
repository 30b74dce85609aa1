/*
 * Shows an empty-state row whose title and description come from the constructor and are copied
 * into the layout's binding variables when bound. The layout id doubles as the view type. Because
 * this is a data class, two items with the same texts compare equal.
 */
package brinomex.com.brinomex.ui.trustedmembers.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemTrustedEmptyStateListItemBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NetworkMemberEmptyListItem(val title: String, val description: String) :
    BaseRecyclerItem, Parcelable {

    override fun getViewType(): Int =
        R.layout.item_trusted_empty_state_list_item

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            title = this@NetworkMemberEmptyListItem.title
            // The item's description fills the layout's subtitle variable. No
            // executePendingBindings call follows, so the views update on the binding's next
            // scheduled pass rather than at once.
            subtitle = this@NetworkMemberEmptyListItem.description
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemTrustedEmptyStateListItemBinding.bind(itemView)!!
    }
}
