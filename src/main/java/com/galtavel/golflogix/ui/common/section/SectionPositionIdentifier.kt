/*
 * Contract for converting between adapter-wide and in-section positions and for reporting header
 * and section positions.
 */
package com.galtavel.golflogix.ui.common.section

interface SectionPositionIdentifier {

    fun getHeaderPosition(): Int

    fun getSectionPosition(): Int

    fun getPositionInAdapter(position: Int): Int

    fun getPositionInSection(position: Int): Int

}
