/*
 * Shows a marketplace item as a RecyclerView row. createViewHolder inflates the layout returned by
 * getViewType and wraps it in a ViewHolder that creates its binding once. bindViewViewHolder then
 * fills that binding from the MarketItem. Binding sets the three text fields, clears the tertiary
 * view's compound drawables when the url is blank, and loads the logo and background images with
 * Glide. It also sizes the background image by display type and tab, and hides the logo view when
 * there is no logo url. Equality and hash use only marketItem, so two wrappers of equal items
 * count as the same row.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemMemberperksMarketBinding
import brinomex.com.brinomex.models.marketplace.MarketItem
import brinomex.com.brinomex.util.GlideApp
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Parcelize
class MemberPerksMarketListItem(val marketItem: MarketItem) : BaseRecyclerItem {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun getViewType(): Int = R.layout.T1

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            title = marketItem.title
            secondary = marketItem.subTitle
            footer = marketItem.body

            // No url: clear the compound drawables
            if (marketItem.url.isBlank())
                tertiaryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            if (!marketItem.isHomeTab) {
                // Lowercasing with Locale.ROOT keeps the match against LARGE from depending on the
                // device locale.
                val displayType = marketItem.displayType.lowercase(Locale.ROOT)
                if (displayType == LARGE) {
                    iconView.layoutParams.height = iconView.context.resources.getDimension(R.dimen.n).toInt()
                    iconView.requestLayout()
                }
            }

            GlideApp.with(holder.itemView.context).load(marketItem.logoUrl).into(holder.binding.endIconView)
            GlideApp.with(holder.itemView.context).load(marketItem.backgroundImageUrl).into(holder.binding.iconView)

            val params = holder.binding.iconView.layoutParams
            // This assignment sets the final height. For example, displayType "Large" outside the
            // home tab lowercases to "large" and gets dimen n. On the home tab, or with any other
            // type, the height is the pixel size of dimen p.
            params.height = if (!marketItem.isHomeTab && marketItem.displayType.lowercase(Locale.ROOT) == LARGE)
                iconView.context.resources.getDimension(R.dimen.n).toInt()
            else holder.itemView.context.resources.getDimensionPixelSize(R.dimen.p)
            holder.binding.iconView.layoutParams = params

            // Both branches set visibility, because a recycled holder keeps whatever visibility it
            // had for the row it showed last.
            if (marketItem.logoUrl.isBlank()) endIconView.visibility = View.GONE
            else endIconView.visibility = View.VISIBLE

        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MemberPerksMarketListItem

        if (marketItem != other.marketItem) return false

        return true
    }

    override fun hashCode(): Int {
        return marketItem.hashCode()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemMemberperksMarketBinding = ItemMemberperksMarketBinding.bind(itemView)
    }

    companion object {
        /**
         * Matches the lowercased displayType, so "LARGE" and "large" both count.
         */
        const val LARGE = "large"
    }
}
