/*
 * A section-header list item that inflates its layout, writes the title and a resolved text color
 * into the data-binding layout, and gives the first character of the title to the alphabet adapter
 * as its section name. Its default color is the platform tab indicator text color.
 */
package brinomex.com.brinomex.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemSmallHeaderViewBinding
import brinomex.com.brinomex.util.CcAlphaRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SmallHeaderListItem(
    val title: String,
    @ColorRes val textColor: Int = android.R.color.tab_indicator_text
) : BaseRecyclerItem, CcAlphaRecyclerAdapter.AlphaSection {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    /**
     * The cast assumes the holder came from createViewHolder. executePendingBindings applies the
     * text and color at once, so a recycled row does not show the previous title for a frame.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.setText(title)
        holder.binding.textView.setTextColor(ContextCompat.getColor(holder.itemView.context, textColor))
        holder.binding.executePendingBindings()
    }

    override fun getViewType(): Int =
            R.layout.item_small_header_view
    /**
     * This requires a non-empty title: for example, "Berlin" gives the section "B".
     */
    override val sectionName: String
        get() = title[0].toString()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemSmallHeaderViewBinding = ItemSmallHeaderViewBinding.bind(itemView)
    }
}
