/*
 * A recycler item for one row of the navigation menu: a NavType, an optional title override and
 * optional child NavTypes. createViewHolder inflates the row layout. bindViewViewHolder then fills
 * the data-binding variables, builds one SubNavigationItem for each child and wires the expand
 * icon to show or hide the children. clickListener must be set before binding, because binding
 * hands it to the row and to every child.
 */
package brinomex.com.brinomex.ui.navigation.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemNavigationViewBinding
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.navigation.NavigationClickListener
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Navigation List Item
 */
@Parcelize
data class NavigationListItem(
    val navType: NavType,
    val title: String? = null,
    val subNavs: List<NavType>? = null
) : BaseRecyclerItem {

    /**
     * It is left out of the parcel, so a restored item has a null listener until its owner sets it
     * again.
     */
    @IgnoredOnParcel
    var clickListener: NavigationClickListener? = null

    @LayoutRes
    override fun getViewType(): Int =
        R.layout.W1

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder as ViewHolder) {
            val context = itemView.context
            binding.navType = navType
            binding.iconDrawable = context.getDrawable(navType.icon)
            // A given title wins; otherwise the NavType's string resource is used. For example,
            // DASHBOARD with a null title shows R.string.H4.
            binding.label = title ?: context.getString(navType.title)
            binding.clickListener = clickListener

            // Only a null list hides the expand icon and the child container; an empty list still
            // shows both, with no children inside.
            if (subNavs == null) {
                binding.iconView.isGone = true
                binding.rootLayout.isGone = true
            } else {
                binding.iconView.isVisible = true
                binding.rootLayout.isVisible = true
            }

            // Holders are recycled, so clearing first stops children from an earlier item staying
            // in the container and new ones being added after them.
            binding.rootLayout.removeAllViews()
            subNavs?.forEach { subNavType ->
                binding.rootLayout.addView(SubNavigationItem(context!!).apply {
                    info(subNavType, clickListener = clickListener)
                })
            }

            // Toggles the sub navigation list and swaps the expand icon
            binding.iconView.setOnClickListener {
                // The container's own visibility is the toggle state: hiding it sets drawable M,
                // and showing it sets drawable L.
                if (binding.rootLayout.isVisible) {
                    binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.M)
                    )
                    binding.rootLayout.isGone = true
                } else {
                    binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.L)
                    )
                    binding.rootLayout.isVisible = true
                }
            }

            // Applies the variables at once rather than on the next frame, so the row has its
            // content before it is measured.
            binding.executePendingBindings()
        }
    }

    /** ## View Holder with View Binding **/
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemNavigationViewBinding.bind(itemView)
    }

}
