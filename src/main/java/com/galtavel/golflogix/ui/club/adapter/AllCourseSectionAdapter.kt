/*
 * Shows one header-labelled group of courses in a sectioned RecyclerView list and narrows that
 * group by a text query. The items list stays fixed, while filteredList holds the rows currently
 * shown. Binding, item count, hidden state and getSelectedItem all read filteredList, so they stay
 * consistent after each filter call. A tap hands this adapter and a filteredList index to the
 * listener, which can pass that index to getSelectedItem to get the Course.
 */
package com.galtavel.golflogix.ui.club.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.databinding.ItemCourseBinding
import com.galtavel.golflogix.databinding.ItemListSectionBinding
import com.galtavel.golflogix.extension.formatMiles
import com.galtavel.golflogix.extension.showHide
import com.galtavel.golflogix.ui.common.section.FilterableSection
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.common.section.Section
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GlsLocale
import java.util.Locale

class AllCourseSectionAdapter(
    val header: Header,
    val items: List<Course>,
    private val clickListener: ClickListener
) : Section<AllCourseSectionAdapter.HeaderViewHolder, AllCourseSectionAdapter.ItemViewHolder>(), FilterableSection<Course> {
    /**
     * Receives the adapter itself, so the screen can turn the position into a Course through
     * getSelectedItem.
     */
    interface ClickListener {
        fun onItemRootViewClicked(adapter: AllCourseSectionAdapter, itemAdapterPosition: Int)
    }

    /**
     * Starts as a copy of items and is rebuilt by filter, while items itself is never modified
     * here.
     */
    private val filteredList: MutableList<Course> = ArrayList()


    init {
        filteredList.addAll(items)
    }

    override fun getSelectedItem(pos: Int): Course {
        return filteredList[pos]
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        // The click lambda reads holder.pos at tap time, not now, so a recycled holder reports the
        // row it was last bound to.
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
     * Matching is a case-insensitive substring test, with the query and fields lowercased in the
     * default locale. An empty query restores every course and sets isVisible true, even when
     * items is empty. Otherwise isVisible is true only if at least one course was kept.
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

            // A course matches on the section's state or country, or on its own city or facility
            for (item in items) {
                // The header checks ignore the item, so the query "tex" against a section state of
                // "Texas" keeps every course. City and facility are compared per course only when
                // neither header field matches.
                if (header.state.lowercase(Locale.getDefault()).contains(lowerCase)) {
                    filteredList.add(item)
                    hasResult = true
                } else if (header.country.lowercase(Locale.getDefault()).contains(lowerCase)) {
                    filteredList.add(item)
                    hasResult = true
                } else if (item.city.lowercase(Locale.getDefault()).contains(lowerCase)) {
                    filteredList.add(item)
                    hasResult = true
                } else if (item.facility.lowercase(Locale.getDefault()).contains(lowerCase)) {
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
     * Hidden whenever the current filter left no rows, which is separate from the isVisible flag
     * set in filter.
     */
    override fun isSectionHidden(): Boolean {
        return filteredList.isEmpty()
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(header, ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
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
        val binding: ItemCourseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var pos = 0
        fun bind(item: GolfModel) {
            // The unchecked cast throws ClassCastException for anything other than a Course.
            item as Course
            // With no state the location is the city alone. Otherwise the city and a display form
            // of the state, derived from country and state, are formatted through the R.string.C
            // resource.
            val adress = if (item.state.isEmpty()) {
                item.city
            } else {
                binding.textCourseLocation.context.getString(
                    R.string.C, item.city,
                    GlsLocale.getDisplayState(
                        item.country,
                        item.state
                    )
                )
            }
            binding.textCourseName.text = item.name
            binding.textCourseLocation.text = CommonUtil.trimTrailingComma(adress)
            binding.textCourseDistance.text = item.distance.formatMiles()
            binding.imageCC.showHide(item.isAvailableForBrinoMex)
        }
    }

    class HeaderViewHolder(val binding: ItemListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: GolfModel) {
            binding.textSection.text = (section as Header).displayValue
        }
    }
}
