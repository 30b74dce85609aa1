/*
 * Shows one section of a sectioned rounds list, with a header row followed by rows for rounds, and
 * lets that section be narrowed by a text query. The constructor copies every round into
 * filteredList, and filter later rebuilds that list. The item count, binding, row lookup and the
 * hidden check all read filteredList, so every position refers to the filtered rows and not to
 * items. Row taps are passed to ClickListener with this adapter and the row's position.
 */
package com.galtavel.golflogix.ui.roundsstats.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.databinding.ItemListSectionBinding
import com.galtavel.golflogix.databinding.ItemMyRoundBinding
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.Section
import com.galtavel.golflogix.ui.roundsstats.model.Round
import java.util.Locale

class RoundSectionAdapter(
    val header: Header,
    val items: List<Round>,
    private val clickListener: ClickListener
) : Section<RoundSectionAdapter.HeaderViewHolder,
    RoundSectionAdapter.ItemViewHolder>(),
    FilterableSection<Round> {

    /**
     * Rounds currently displayed; a position handed out by this section indexes this list, so a
     * caller must resolve it through getSelectedItem rather than items.
     */
    private val filteredList: ArrayList<Round> = ArrayList()

    init {
        // Starts unfiltered, so the section shows every round before filter is first called.
        filteredList.addAll(items)
    }

    override fun getSelectedItem(pos: Int): Round {
        return filteredList[pos]
    }
    override fun getItemsSize(): Int = filteredList.size

    /**
     * True when the last filter matched nothing, or when items was empty from the start.
     */
    override fun isSectionHidden(): Boolean {
        return filteredList.isEmpty()
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        // The listener reads holder.pos when the tap happens, so a recycled holder reports the
        // position it was last bound to.
        holder.pos = position
        holder.bind(filteredList[position])
        holder.itemView.setOnClickListener{
            clickListener.onItemRootViewClicked(this, holder.pos)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemMyRoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(header, binding)
    }

    override fun onBindSectionViewHolder(holder: HeaderViewHolder) {
        holder.bind(header)
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemListSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    /**
     * Rebuilds filteredList in place; an empty query restores all rounds, otherwise both sides are
     * lowercased, so "pine" matches "Pine Valley".
     */
    override fun filter(query: String) {
        val results : List<Round>
        val visible: Boolean

        if (TextUtils.isEmpty(query)) {
            filteredList.clear()
            filteredList.addAll(items)
            visible = true
        } else {
            // case-insensitive match of the query against the course name
            results = items.filter { it.courseName!!.lowercase(Locale.getDefault()).contains(query.lowercase(
                Locale.getDefault())) }
            filteredList.clear()
            filteredList.addAll(results)
            visible = !results.isEmpty()
        }
        // The section stays visible for an empty query and is turned off when a non-empty query
        // matches no round.
        isVisible = visible
    }

    class HeaderViewHolder(val binding: ItemListSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GolfModel) {
            // Expects a Header; any other GolfModel throws ClassCastException.
            binding.textSection.text = (item as Header).displayValue
        }
    }

    class ItemViewHolder(val header: Header, val binding: ItemMyRoundBinding): RecyclerView.ViewHolder(binding.root) {
        var pos: Int = 0

        fun bind(item: GolfModel) {
            binding.round = item as Round
        }
    }
    /**
     * Receives the adapter itself, so one listener shared by several sections can tell them apart;
     * the position refers to that adapter's filtered rows.
     */
    interface ClickListener {
        fun onItemRootViewClicked(adapter: RoundSectionAdapter, itemAdapterPosition : Int)
    }
}
