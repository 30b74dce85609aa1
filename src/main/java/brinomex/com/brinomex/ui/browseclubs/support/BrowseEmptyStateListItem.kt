/*
 * Parcelable recycler item that shows a single message row when a browse list has no results. It
 * uses the layout id as its view type, inflates that layout into a holder, and later binds
 * emptyStateText into the holder's binding.
 */
package brinomex.com.brinomex.ui.browseclubs.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBrowseEmptyStateViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrowseEmptyStateListItem(
    val emptyStateText: String
) : BaseRecyclerItem {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    /**
     * Only this class's ViewHolder is accepted; any other holder makes the cast throw.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            message = emptyStateText
            executePendingBindings()
        }
    }

    override fun getViewType(): Int {
        // Also serves as the view type, so every empty-state row shares one holder pool.
        return R.layout.item_browse_empty_state_view
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the view inflated in createViewHolder.
         */
        val binding: ItemBrowseEmptyStateViewBinding = ItemBrowseEmptyStateViewBinding.bind(itemView)
    }
}
