package com.galtavel.golflogix.ui.common.section

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * @param <SH> Section header ViewHolder
 * @param <SI> Section item ViewHolder
 */
abstract class Section<SH : RecyclerView.ViewHolder, SI : RecyclerView.ViewHolder>(
    val itemOrientation: Int = LinearLayoutCompat.VERTICAL,
    var isVisible: Boolean = true
){

    companion object {
       /**
        * Each section always adds one header row, so an empty section still totals 1.
        */
       private const val HEADER_COUNT = 1
    }

    /**
     * Method called to create a new [RecyclerView.ViewHolder]
     * to represent an item of this section.
     */
    abstract fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Method called to create a new [RecyclerView.ViewHolder]
     * to represent the `Header`.
     */
    abstract fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Method called to bind the data in the item
     * @param positionInSection the position of the item in this section
     */
    abstract fun onBindItemViewHolder(holder: SI, positionInSection: Int)

    /**
     * Method called to bind the data in the header
     */
    abstract fun onBindSectionViewHolder(holder: SH)

    /**
     * @return the number of the items in this section without counting the header
     */
    abstract fun getItemsSize(): Int

    fun bindItemViewHolder(holder: RecyclerView.ViewHolder, positionInSection: Int) {
        // This cast is unchecked at runtime; a wrong holder type fails only once the subclass's
        // override uses it.
        @Suppress("UNCHECKED_CAST")
        onBindItemViewHolder(holder as SI, positionInSection)
    }

    fun bindSectionViewHolder(holder: RecyclerView.ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        onBindSectionViewHolder(holder as SH)
    }

    /**
     * Payloads are ignored, so a partial update still rebinds the whole item.
     */
    fun bindItemViewHolder(holder: RecyclerView.ViewHolder, positionInSection: Int, payloads: List<Any>?) {
        @Suppress("UNCHECKED_CAST")
        onBindItemViewHolder(holder as SI, positionInSection)
    }

    /**
     * Payloads are ignored here too; the header is always fully rebound.
     */
    fun bindSectionViewHolder(holder: RecyclerView.ViewHolder, payloads: List<Any>?) {
        @Suppress("UNCHECKED_CAST")
        onBindSectionViewHolder(holder as SH)
    }

    /**
     * @return the number of the items in this section
     */
    val sectionItemsTotal get() = getItemsSize() + HEADER_COUNT

}
