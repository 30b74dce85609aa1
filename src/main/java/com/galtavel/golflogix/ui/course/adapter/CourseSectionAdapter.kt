/*
 * Renders one section of a sectioned course list: a Header row holding a state and country,
 * followed by rows for that header's courses. The section keeps the full items list and a
 * filteredList; filter rebuilds filteredList, and sizing, binding, selection and click positions
 * all read from filteredList. Item rows show a distance when the course has coordinates. Otherwise
 * they show the facility name.
 */
package com.galtavel.golflogix.ui.course.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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
import java.util.Locale

class CourseSectionAdapter(
    val header: Header,
    val items: List<Course>,
    private val clickListener: ClickListener
) : Section<CourseSectionAdapter.HeaderViewHolder, CourseSectionAdapter.ItemViewHolder>(),
    FilterableSection<Course> {

    /**
     * Starts as a copy of items. Every position this section exposes, including those passed to
     * the click listener, indexes this list, not items.
     */
    private val filteredList: MutableList<Course> = mutableListOf()

    init {
        filteredList.addAll(items)
    }

    override fun getSelectedItem(pos: Int): Course {
        return filteredList[pos]
    }

    override fun getItemsSize(): Int {
        return filteredList.size
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, position: Int) {
        // The click lambda reads holder.pos when the click happens, so it reports the position of
        // the holder's latest bind.
        holder.pos = position
        holder.bind(filteredList[position])
        holder.itemView.setOnClickListener {
            clickListener.onItemRootViewClicked(this, holder.pos)
        }
    }

    override fun onBindSectionViewHolder(holder: HeaderViewHolder) {
        holder.bind(header)
    }

    // TODO: Very Costly. Can be improved
    override fun filter(query: String) {
        // An empty query restores every item, in its original order.
        if (TextUtils.isEmpty(query)) {
            filteredList.clear()
            filteredList.addAll(items)
        } else {
            // search for the query in the state, country, city and facility
            filteredList.clear()
            val qLowercase = query.lowercase(Locale.getDefault())
            for (course in items) {
                // A course is kept if the lowercased query appears in the header's state or
                // country, or in the course's city or facility. For example, "tex" keeps every
                // course under a header whose state is "Texas", whatever their cities.
                if (!header.state.lowercase(Locale.getDefault()).contains(qLowercase)
                    && !header.country.lowercase(Locale.getDefault()).contains(qLowercase)
                    && !course.city.lowercase(Locale.getDefault()).contains(qLowercase)
                    && !course.facility.lowercase(Locale.getDefault()).contains(qLowercase)
                )
                    continue
                filteredList.add(course)
            }
        }
        // hide the header section incase no items found for a query
        isVisible = TextUtils.isEmpty(query) || filteredList.isNotEmpty()
    }

    /**
     * Depends only on filteredList, so an empty section reports hidden even while isVisible is
     * true.
     */
    override fun isSectionHidden(): Boolean {
        return filteredList.isEmpty()
    }

    /**
     * The header is passed in so item rows can build their location text from the section's
     * country and state.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(
            header,
            ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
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

    class HeaderViewHolder(val binding: ItemListSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GolfModel) {
            // Casts to Header, so binding any other GolfModel throws ClassCastException.
            binding.textSection.text = (item as Header).displayValue
        }
    }

    class ItemViewHolder(
        val header: Header,
        val binding: ItemCourseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        var pos = 0
        fun bind(item: GolfModel) {
            val course = item as Course
            // An empty course state falls back to the course's own country. Otherwise the header's
            // country and state are formatted through location_format, not the course's.
            var location: String = if (course.state.isEmpty())
                course.country
            else
                binding.textCourseLocation.context.getString(R.string.location_format, header.country, header.state)

            binding.apply {
                // Both coordinates must be non-zero. A course at latitude 51.5 and longitude 0.0
                // takes the else branch and shows no distance.
                if (course.lat != 0.0 && course.long != 0.0) {
                    //As we need to show distance here
                    textFacilityName.visibility = View.GONE
                    textCourseDistance.visibility = View.VISIBLE

                    textCourseName.text = course.name
                    textCourseLocation.text = location
                    textCourseDistance.text = formatMiles(course.distance)
                } else {
                    /**
                     * Without coordinates there is no distance,
                     *  so the facility name is shown instead.
                     */
                    textCourseDistance.visibility = View.GONE
                    textFacilityName.visibility = View.VISIBLE

                    // In this branch the facility goes in the name field, and the course name
                    // moves to textFacilityName.
                    textCourseName.text = course.facility
                    textFacilityName.text = course.name
                    textCourseLocation.text = location
                }
                imageCC.showHide(course.isAvailableForBrinoMex)
            }
        }
    }

    interface ClickListener {
        /**
         * itemAdapterPosition indexes this section's filteredList, so resolve it with
         * getSelectedItem on the passed adapter.
         */
        fun onItemRootViewClicked(adapter: CourseSectionAdapter, itemAdapterPosition: Int)
    }
}
