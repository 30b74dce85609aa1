/*
 * Renders a titled header row with an optional start icon and a text color. It exposes the title's
 * first character as its section name for CcAlphaRecyclerAdapter. Binding sets the label and icon
 * through data binding, but applies the color directly to labelView after resolving the color
 * resource.
 */
package brinomex.com.brinomex.ui.common

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemMediumHeaderViewBinding
import brinomex.com.brinomex.util.CcAlphaRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediumHeaderListItem(
    val title: String,
    @ColorRes val textColor: Int = android.R.color.tab_indicator_text,
    @DrawableRes val drawableStart: Int? = null
) : BaseRecyclerItem, CcAlphaRecyclerAdapter.AlphaSection, Parcelable {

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
                label = title
                icon = drawableStart
                // ContextCompat.getColor turns the @ColorRes id into a color int using the row's
                // own context.
                labelView.setTextColor(ContextCompat.getColor(holder.itemView.context, textColor))
                executePendingBindings()
            }
    }

    /**
     * Takes the first character of title, so Billing gives B; an empty title throws
     * StringIndexOutOfBoundsException.
     */
    override val sectionName: String get() {
        return "${title[0]}"
    }

    override fun getViewType(): Int {
        return R.layout.item_medium_header_view
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemMediumHeaderViewBinding.bind(itemView)
    }
}
