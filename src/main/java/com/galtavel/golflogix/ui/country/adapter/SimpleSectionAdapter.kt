/*
 * Shows a header row and rows of ListItem entries as one section of a sectioned RecyclerView, with
 * a text filter that narrows the rows. filteredList starts as a copy of list, and the size, hidden
 * state, item lookup and item binding all read from it. filter rebuilds filteredList from the
 * untouched list and sets isVisible. A click on a row passes this adapter and the row's bound
 * position to the ClickListener. The header row always binds from header.
 */
package com.galtavel.golflogix.ui.country.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.databinding.ItemCountryStateBinding
import com.galtavel.golflogix.databinding.ItemListSectionBinding
import com.galtavel.golflogix.extension.showHide
import com.galtavel.golflogix.ui.common.ListItem
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.Section
import com.galtavel.golflogix.util.ColorPalette
import java.util.Locale

class SimpleSectionAdapter(
    val header: Header,
    val list: List<ListItem>,
    private val clickListener: ClickListener
) : Section<SimpleSectionAdapter.HeaderViewHolder, SimpleSectionAdapter.ItemViewHolder>(),
    FilterableSection<ListItem> {

    interface ClickListener {
        /**
         * The position indexes filteredList, not list, so callers should resolve it through
         * getSelectedItem.
         */
        fun onItemRootViewClicked(adapter: SimpleSectionAdapter, itemAdapterPosition: Int)
    }

    /**
     * list itself is never modified, so every call to filter can rebuild this copy from the full
     * set.
     */
    private val filteredList: MutableList<ListItem> = list.toMutableList()
    override fun getSelectedItem(pos: Int): ListItem {
        return filteredList[pos]
    }

    override fun getItemsSize() = filteredList.size

    /**
     * True whenever no item passes the current filter, including when list was empty from the
     * start.
     */
    override fun isSectionHidden() = filteredList.isEmpty()

    class ItemViewHolder(
        val binding: ItemCountryStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // This is the position from the latest bind, and the click handler reads it when the click
        // happens.
        var pos: Int = 0
        fun bind(item: GolfModel) {
            // The cast throws ClassCastException if a GolfModel that is not a ListItem is passed.
            val listItem = item as ListItem
            binding.textSimple.text = listItem.getDisplayName()

            // The tick's visibility follows the item's selection flag on every bind.
            binding.imageSelectedTick.showHide(listItem.isSelected())
            ColorPalette.setTint(binding.imageSelectedTick)
        }
    }

    class HeaderViewHolder(
        val binding: ItemListSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GolfModel) {
            val header = item as Header
            binding.textSection.text = header.displayValue
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCountryStateBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemListSectionBinding.inflate(layoutInflater, parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        holder.pos = position
        holder.bind(filteredList[position])

        // Each bind replaces the previous listener on a recycled view, and reading holder.pos
        // keeps the reported position current.
        holder.itemView.setOnClickListener {
            clickListener.onItemRootViewClicked(this@SimpleSectionAdapter, holder.pos)
        }
    }

    override fun onBindSectionViewHolder(holder: HeaderViewHolder) {
        holder.bind(header)
    }

    override fun filter(query: String) {
        // An empty query always shows the section, even with no items
        var visible = true
        if (TextUtils.isEmpty(query)) {
            filteredList.clear()
            filteredList.addAll(list)
        } else {
            filteredList.clear()

            for (i in list) {
                // Both sides are lowercased with the default locale, so this is a case-insensitive
                // substring match. For example, "ala" matches both "Alabama" and "Guatemala".
                if (i.getDisplayName().lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(i)
                }
            }
            // With a non-empty query, the section is hidden when nothing matches.
            visible = filteredList.isNotEmpty()
        }
        isVisible = visible
    }

}
