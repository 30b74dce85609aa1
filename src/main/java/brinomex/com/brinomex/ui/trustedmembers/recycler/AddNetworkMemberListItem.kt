/*
 * Builds a list row whose layout receives a click listener through data binding. The layout
 * resource id serves as the view type. createViewHolder inflates that layout into a ViewHolder
 * that keeps the generated binding, and bindViewViewHolder later fills that binding. The listener
 * must therefore be assigned before binding, or the row gets none.
 */
package brinomex.com.brinomex.ui.trustedmembers.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemTrustedAddNetworkMemberListItemBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class AddNetworkMemberListItem : BaseRecyclerItem, View.OnClickListener, Parcelable {

    override fun getViewType(): Int =
        R.layout.item_trusted_add_network_member_list_item

    interface AddNetworkMemberListener {
        fun onClick()
    }

    /**
     * Left out of the parcel, so a restored item has a null listener until its owner sets it
     * again.
     */
    @IgnoredOnParcel
    var addNetworkMemberListener: AddNetworkMemberListener? = null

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
            listener = addNetworkMemberListener
            // Applies the listener to the views now instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AddNetworkMemberListItem
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemTrustedAddNetworkMemberListItemBinding.bind(itemView)!!
    }

    override fun onClick(v: View?) {
        return
    }
}
