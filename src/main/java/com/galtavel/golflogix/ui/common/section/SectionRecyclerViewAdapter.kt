package com.galtavel.golflogix.ui.common.section

import java.util.HashMap
import java.util.UUID

import org.apache.commons.collections4.map.ListOrderedMap

/**
 * Flattens an ordered map of sections into one list. Only visible sections take positions, and
 * each gets two view type numbers: base for its header, base + 1 for its items.
 */
class SectionRecyclerViewAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    // each view type is defined by a int number.
    // HEADER and CONTENT is considered two view types,
    // so every section reserves two consecutive view type numbers.
    @Transient
    private var viewTypeCount = 0

    /* AdapterView items section entries */
    @Transient
    val sections = ListOrderedMap<String, Section<*, *>>()
    /* AdapterView items section View Types */
    @Transient
    private val sectionViewTypeNumbers = HashMap<String, Int>()
    /* Section to RecyclerView.Adapter mapping */
    @Transient
    private val sectionAdapters = HashMap<Section<*, *>, SectionAdapter>()

    /**
     * These are offsets added to a section's base view type, not view types on their own.
     */
    enum class SectionView private constructor(val type: Int) {
        VIEW_TYPE_HEADER(0),
        VIEW_TYPE_ITEM(1)
    }

    override fun getItemViewType(wholeListPosition: Int): Int {
        var tempWholeListPosition = 0
        for ((key, section) in sections) {

            // skip invisible sections
            if (!section.isVisible) {
                continue
            }

            val sectionTotal = section.sectionItemsTotal

            // Visible sections take consecutive ranges in map order, each sectionItemsTotal long;
            // a total of zero matches no position.
            if (wholeListPosition >= tempWholeListPosition && wholeListPosition <= tempWholeListPosition + sectionTotal - 1) {

                val basicSectionViewType = sectionViewTypeNumbers[key]!!

                // A section's first position is its header and gets the base type; later positions
                // are items and get base + 1. Example: visible sections A (total 3) then B (total
                // 2) give position 3 as B's header and 4 as a B item.
                return when(wholeListPosition) {
                    tempWholeListPosition -> basicSectionViewType
                    else -> basicSectionViewType + 1
                }

            }

            tempWholeListPosition += sectionTotal

        }

        // Thrown when the position lies past the summed totals of the visible sections.
        throw IndexOutOfBoundsException("Invalid position")

    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        // indicate null objects
        var holder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        // The loop does not stop at a match; base numbers are VIEW_TYPE_QTY apart, so at most one
        // section's range holds viewType.
        var section: Section<*, *>?

        // first loop retrieves the basic view type
        for ((tag, basicSectionViewType) in sectionViewTypeNumbers) {

            // if the view type is between the two
            if (viewType >= basicSectionViewType && viewType < basicSectionViewType + VIEW_TYPE_QTY) {

                // retrieves the original section object
                section = sections[tag]

                // then check if it's a header view
                // converting it to basic "types 0, 1, 2 ..."
                if (viewType - basicSectionViewType == SectionView.VIEW_TYPE_HEADER.type) {
                    holder = getHeaderViewHolder(parent, section!!)

                    // check if it's a content (item) view
                } else if (viewType - basicSectionViewType == SectionView.VIEW_TYPE_ITEM.type) {
                    holder = getSectionViewHolder(parent, section!!)
                }
            }

        }

        // Reached when viewType belongs to no registered section.
        if (holder == null) {
            throw NullPointerException("View holder is null ...!")
        }

        return holder

    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        internalOnBindViewHolder(holder, position, null)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With empty payloads, the default implementation calls the two-argument onBindViewHolder,
        // so this becomes a full bind with null payloads.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            internalOnBindViewHolder(holder, position, payloads)
        }
    }

    private fun internalOnBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
                                         position: Int,
                                         payloads: List<Any>?) {

        var tempWholeListPosition = 0
        for ((_, section) in sections) {

            // skip invisible sections
            if (!section.isVisible) {
                continue
            }

            val sectionItemsTotal = section.sectionItemsTotal

            if (position >= tempWholeListPosition && position <= tempWholeListPosition + sectionItemsTotal - 1) {

                when(position) {
                    tempWholeListPosition -> {
                        // Walks the sections again from the start and resolves to the section this
                        // loop just matched.
                        val rightSection = getSectionForPosition(position)
                        if (payloads == null) {
                            rightSection.bindSectionViewHolder(holder)
                        } else {
                            rightSection.bindSectionViewHolder(holder, payloads)
                        }
                    }
                    else -> onBindContentViewHolder(getSectionForPosition(position), holder, position, payloads)
                }

                return

            }

            tempWholeListPosition += sectionItemsTotal
        }

        throw IndexOutOfBoundsException("Invalid position")
    }

    private fun onBindContentViewHolder(
            section: Section<*, *>,
            holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
            position: Int, payloads: List<Any>?
    ) {

        val sectionPosition = getPositionInSection(position)
        if (payloads == null) {
            section.bindItemViewHolder(holder, sectionPosition)
        } else {
            section.bindItemViewHolder(holder, sectionPosition, payloads)
        }

    }

    override fun getItemCount(): Int {
        return sections.entries
                .filterNot { !it.value.isVisible }
                .sumBy { it.value.sectionItemsTotal }
    }

    /**
     * You have to mentally substract 1 (one) cause one of the positions is from header
     *
     * @param wholeListPosition absolute position inside the whole list
     * @return relative position inside the owner section, in other words, adapter position
     */
    fun getPositionInSection(wholeListPosition: Int): Int {
        var tempWholeListPosition = 0
        for (entry in sections.entries) {

            // skip invisible sections
            if (!entry.value.isVisible) {
                continue
            }

            val section = entry.value
            val sectionItemsTotal = section.sectionItemsTotal
            if (wholeListPosition >= tempWholeListPosition && wholeListPosition <= tempWholeListPosition + sectionItemsTotal - 1) {

                // Subtracts the section start plus one for the header. Example: a section starting
                // at 3 maps position 5 to item 1; its header would give -1, and a result equal to
                // itemsSize is rejected as a footer slot.
                val itemPosition = wholeListPosition - tempWholeListPosition - 1

                // test if the position is corresponding to header or corresponding to footer
                if (itemPosition == -1 || itemPosition == section.getItemsSize()) {
                    throw IllegalArgumentException("This method is not applicable for header or footer position")
                }

                return itemPosition
            }

            tempWholeListPosition += sectionItemsTotal
        }

        throw IndexOutOfBoundsException("Invalid position")
    }

    /**
     * Retrieves the Section owner for the given [wholeListPosition]
     *
     * @param wholeListPosition absolute whole position
     * @return section owner of the given position
     */
    fun getSectionForPosition(wholeListPosition: Int): Section<*, *> {
        var tempWholeListPosition = 0
        for ((_, value) in sections) {
            // skip invisible sections
            if (!value.isVisible) {
                continue
            }
            val section = value
            val sectionItemsTotal = section.sectionItemsTotal
            if (wholeListPosition >= tempWholeListPosition && wholeListPosition <= tempWholeListPosition + sectionItemsTotal - 1) {
                return section
            }
            tempWholeListPosition += sectionItemsTotal
        }

        throw IndexOutOfBoundsException("Invalid position")
    }

    /* Getters and setters helpers */

    fun getSection(tag: String?): Section<*, *>? {
        return sections[tag]
    }

    fun getCopyOfSectionsMap(): Map<*, *> {
        return ListOrderedMap.listOrderedMap(sections)
    }

    fun addSection(section: Section<*, *>): String? {
        val tag = generateSectionTag()
        addSection(tag, section)
        return tag
    }

    fun removeSection(tag: String) {
        // View type numbers are not given back and viewTypeCount keeps growing, so a later section
        // never reuses a removed section's numbers.
        val section = sections.remove(tag)
        sectionViewTypeNumbers.remove(tag)
        sectionAdapters.remove(section)
    }

    fun removeAllSections() {
        sections.clear()
        sectionViewTypeNumbers.clear()
        sectionAdapters.clear()
        // Only a full clear restarts numbering at 0, since no section remains that could own the
        // old numbers.
        viewTypeCount = 0
    }

    /**
     * Adds a new section to the recyclerview adapter
     *
     * @param section the section to be added
     */
    fun addSection(index: Int, section: Section<*, *>): String? {
        val tag = generateSectionTag()
        addSection(index, tag, section)
        return tag
    }

    fun removeSection(section: Section<*, *>) {
        var tag: String? = null
        for ((key, value) in sections) {
            // Matches by identity, not equals; an unknown section removes nothing.
            if (value === section) {
                tag = key
            }
        }

        tag?.let {
            removeSection(it)
        }
    }

    fun addSection(newSectionIndex: Int, tag: String?, section: Section<*, *>) {
        sections.put(newSectionIndex, tag, section)
        addSectionViewTypeNumbers(tag!!)

        // convert the section to recyclerview.adapater
        val newSectionAdapter = SectionAdapter(this, section)
        // HashMap.put returns the earlier adapter when an equal section is already a key, which is
        // how duplicates are detected; equality follows Section's equals and hashCode.
        val result = sectionAdapters.put(section, newSectionAdapter)

        // put returns the previous adapter when the section was already added
        if (result != null) {
            throw IllegalArgumentException("This adapter already contains this Section")
        }
    }

    fun addSection(tag: String?, section: Section<*, *>) {
        addSection(sections.size, tag, section)
    }

    private fun generateSectionTag(): String {
        // A random UUID keeps generated tags distinct from each other.
        return UUID.randomUUID().toString()
    }

    /**
     * Reserves the view type numbers of the section with the given tag
     * @param tag the tag of the new section
     */
    private fun addSectionViewTypeNumbers(tag: String) {

        // each section map the viewTypes to the given index
        sectionViewTypeNumbers[tag] = viewTypeCount

        // add the view type quantity of the new section
        viewTypeCount += VIEW_TYPE_QTY
    }

    /**
     * Establish the view type for section header
     *
     * @param parent      The parent view group
     * @param section     The section owner
     */
    private fun getHeaderViewHolder(parent: android.view.ViewGroup, section: Section<*, *>):
            androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return section.onCreateSectionViewHolder(parent)
    }

    /**
     * Establish the view type for section item
     *
     * @param parent      The parent view group
     * @param section     The section owner
     */
    private fun getSectionViewHolder(parent: android.view.ViewGroup, section: Section<*, *>):
            androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return section.onCreateItemViewHolder(parent)
    }

    /**
     * Must equal the number of SectionView offsets, since it is the spacing between section base
     * numbers.
     */
    companion object {

        /* View type metrics */
        private const val VIEW_TYPE_QTY = 2
    }
}
