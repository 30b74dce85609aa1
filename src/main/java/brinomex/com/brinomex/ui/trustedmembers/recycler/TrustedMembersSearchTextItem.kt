/*
 * Shows a search-text row whose only state, showHeader, is handed to the layout's binding as its
 * exists variable. The row builds its ViewHolder from its own layout resource.
 */
package brinomex.com.brinomex.ui.trustedmembers.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemTrustedMembersSearchTextViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrustedMembersSearchTextItem(
    val showHeader: Boolean
) : BaseRecyclerItem, Parcelable {
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // This bare cast smart-casts holder for the rest of the method, and it throws if the
        // adapter passes in a holder made for another item type.
        holder as ViewHolder
        holder.binding.apply {
            exists = showHeader
            executePendingBindings()
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun getViewType() = R.layout.l2

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemTrustedMembersSearchTextViewBinding = ItemTrustedMembersSearchTextViewBinding.bind(itemView)!!
    }
}
