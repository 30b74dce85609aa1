/*
 * Shows a header row followed by one row for each summary statistic in a sectioned list. It has no
 * filtering and no click handling, so positions index items directly and the whole list is always
 * shown. Each item row gets its SummaryItem through data binding, and the header row shows the
 * header's display text.
 */
package com.galtavel.golflogix.ui.roundsstats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.databinding.ItemListSectionBinding
import com.galtavel.golflogix.databinding.ItemStatSummaryBinding
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.Section
import com.galtavel.golflogix.ui.roundsstats.model.SummaryItem

class SummarySectionAdapter(
    val header: Header,
    val items: List<SummaryItem>
) : Section<SummarySectionAdapter.HeaderViewHolder, SummarySectionAdapter.ItemViewHolder>() {

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemStatSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(header, binding)
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        holder.pos = position
        holder.bind(items[position])
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindSectionViewHolder(holder: HeaderViewHolder) {
        holder.bind(header)
    }

    /**
     * The count comes straight from items, because this section never narrows its list.
     */
    override fun getItemsSize(): Int = items.size

    class HeaderViewHolder(val binding: ItemListSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GolfModel) {
            // Expects a Header; any other GolfModel throws ClassCastException.
            binding.textSection.text = (item as Header).displayValue
        }
    }

    class ItemViewHolder(val header: Header, val binding: ItemStatSummaryBinding): RecyclerView.ViewHolder(binding.root) {
        var pos: Int = 0

        fun bind(item: GolfModel) {
            // The cast throws if anything other than a SummaryItem is bound here.
            binding.summaryItem = item as SummaryItem
        }
    }
}
