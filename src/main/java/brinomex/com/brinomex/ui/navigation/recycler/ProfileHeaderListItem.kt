/*
 * A recycler item for the navigation profile header. Binding copies its three strings into the
 * layout's binding variables and makes the whole row clickable through clickListener.
 */
package brinomex.com.brinomex.ui.navigation.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.NavigationProfileViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Profile Header List Item
 */
@Parcelize
data class ProfileHeaderListItem(
    val memberSince: String,
    val name: String,
    val profImage: String
) : BaseRecyclerItem {

    /**
     * It is not parceled, so it is null after a restore until it is assigned again.
     */
    @IgnoredOnParcel
    var clickListener: View.OnClickListener? = null

    @LayoutRes
    override fun getViewType(): Int =
        R.layout.y2

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder as ViewHolder) {
            // The binding variables are crossed with the fields: name receives memberSince, and
            // title receives name.
            binding.name = memberSince
            binding.title = name
            binding.avatarUrl = profImage
            binding.executePendingBindings()
            // The listener is set on every bind, so a null clickListener clears any listener that
            // an earlier item left on this recycled holder.
            itemView.setOnClickListener(clickListener)
        }
    }

    /** ## View Holder with View Binding **/
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NavigationProfileViewBinding.bind(itemView)
    }

}
