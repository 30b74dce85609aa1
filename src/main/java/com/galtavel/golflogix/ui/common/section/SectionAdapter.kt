package com.galtavel.golflogix.ui.common.section

/**
 * Pairs a section with the adapter that shows it.
 */
class SectionAdapter(val adapter: SectionRecyclerViewAdapter, val section: Section<*, *>)
