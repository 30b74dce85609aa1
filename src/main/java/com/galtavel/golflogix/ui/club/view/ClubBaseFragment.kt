/*
 * Base for club screens that share one sectioned list adapter, with listDefault left for each
 * screen to fill.
 */
package com.galtavel.golflogix.ui.club.view

import androidx.annotation.LayoutRes
import com.galtavel.golflogix.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.golflogix.ui.core.BaseFragment

abstract class ClubBaseFragment(
    @LayoutRes contentLayoutId: Int
) : BaseFragment(contentLayoutId) {

    val sectionedAdapter = SectionRecyclerViewAdapter()

    abstract fun listDefault()

    /**
     * Removes every section, then refreshes the whole list.
     */
    fun clearList(){
        sectionedAdapter.removeAllSections()
        sectionedAdapter.notifyDataSetChanged()
    }
}
