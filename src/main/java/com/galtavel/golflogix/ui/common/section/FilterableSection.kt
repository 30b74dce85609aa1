/*
 * Contract for a section that filters by a text query, reports whether it is hidden and returns
 * items by position.
 */
package com.galtavel.golflogix.ui.common.section

interface FilterableSection<T : Any> {

    fun isSectionHidden(): Boolean

    fun filter(query: String)

    fun getSelectedItem(pos: Int): T

}
