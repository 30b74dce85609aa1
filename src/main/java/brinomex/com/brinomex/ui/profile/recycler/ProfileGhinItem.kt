/*
 * A recycler row with no data of its own that passes taps on to an optional GhinClickListener
 * supplied by the owner. Binding only installs this item as the click handler, and onClick hands
 * the tapped view on. The listener is not parcelled, so after restore taps do nothing until it is
 * assigned again.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemProfileGhinListItemBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class ProfileGhinItem : BaseRecyclerItem, View.OnClickListener {
    override fun getViewType(): Int =
            R.layout.item_profile_ghin_list_item

    @IgnoredOnParcel
    var listener: GhinClickListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemProfileGhinListItemBinding.bind(itemView)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            // The item itself is the handler, so every tap on the bound view goes through onClick
            // below.
            clickListener = this@ProfileGhinItem
        }
    }

    override fun onClick(view: View?) {
        // With no listener set, the tap is dropped.
        listener?.onGhinClick(view)
    }

    interface GhinClickListener {
        fun onGhinClick(view: View?)
    }
}
