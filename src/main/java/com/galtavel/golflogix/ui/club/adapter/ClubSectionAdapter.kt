/*
 * Shows one header-labelled group of club facilities in a sectioned RecyclerView list and narrows
 * it by a text query, in the same way as the course section. The items list stays fixed, while
 * filteredList holds the rows shown, and binding, size, hidden state and getSelectedItem all read
 * filteredList. Each row shows the facility name, its city paired with the section header's state,
 * and its distance.
 */
package com.galtavel.golflogix.ui.club.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.databinding.ItemClubBinding
import com.galtavel.golflogix.databinding.ItemListSectionBinding
import com.galtavel.golflogix.extension.formatMiles
import com.galtavel.golflogix.ui.club.model.Facility
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.Section
import java.util.Locale

class ClubSectionAdapter(
    val header: Header,
    val items: List<Facility>,
    private val clickListener: ClickListener
) : Section<ClubSectionAdapter.HeaderViewHolder, ClubSectionAdapter.ItemViewHolder>(), FilterableSection<Facility> {
    interface ClickListener {
        fun onItemRootViewClicked(adapter: ClubSectionAdapter, itemAdapterPosition: Int)
    }

    /**
     * Rebuilt on each filter call, and its indices are the positions passed to the click listener.
     */
    private val filteredList: MutableList<Facility> = ArrayList()


    init {
        filteredList.addAll(items)
    }

    override fun getSelectedItem(pos: Int): Facility {
        return filteredList[pos]
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        // Stored on the holder so the click lambda, which is set again on each bind, reports the
        // row's latest position.
        holder.pos = position
        holder.bind(filteredList[position])
        holder.itemView.setOnClickListener {
            clickListener.onItemRootViewClicked(this, holder.pos)
        }
    }

    override fun onBindSectionViewHolder(holder: HeaderViewHolder) {
        holder.bind(header)
    }


    /**
     * Unlike the course section, the header's country is not checked. An empty query restores all
     * facilities with isVisible true. Otherwise isVisible is true only if at least one facility
     * matched.
     */
    override fun filter(query: String) {
        var hasResult = false
        if (TextUtils.isEmpty(query)) {
            filteredList.clear()
            filteredList.addAll(items)
            hasResult = true
        } else {
            val lowerCase = query.lowercase(Locale.getDefault())
            filteredList.clear()

            // A facility matches on the section's state, or on its own city or name
            for (item in items) {
                // A header state match keeps every facility, so the query "new" against a state of
                // "New York" returns the whole section. The query "oak" instead keeps only
                // facilities whose city or name contains "oak".
                if (header.state.lowercase(Locale.getDefault()).contains(lowerCase)) {
                    filteredList.add(item)
                    hasResult = true
                } else if (item.city.lowercase(Locale.getDefault()).contains(lowerCase)) {
                    filteredList.add(item)
                    hasResult = true
                } else if (item.facilityName.lowercase(Locale.getDefault()).contains(lowerCase)) {
                    filteredList.add(item)
                    hasResult = true
                }
            }
        }
        isVisible = hasResult
    }

    override fun getItemsSize(): Int {
        return filteredList.size
    }

    /**
     * Reports hidden when no facility is left by the last filter. This can differ from isVisible
     * when items is empty and the query is blank.
     */
    override fun isSectionHidden(): Boolean {
        return filteredList.isEmpty()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(header, ItemClubBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            ItemListSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ItemViewHolder(
        val header: Header,
        val binding: ItemClubBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var pos = 0
        fun bind(item: GolfModel) {
            // The unchecked cast throws ClassCastException for anything other than a Facility.
            item as Facility
            binding.textClubName.text = item.facilityName
            // The state comes from the section header, not the facility, so every row in one
            // section shows the same state.
            binding.textClubLocation.text = binding.textClubLocation.context.getString(R.string.C, item.city, header.state)
            binding.textMile.text = item.distance.formatMiles()
        }
    }

    class HeaderViewHolder(val binding: ItemListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: GolfModel) {
            binding.textSection.text = (section as Header).displayValue
        }
    }
}
