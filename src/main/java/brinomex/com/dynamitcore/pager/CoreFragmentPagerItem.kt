package brinomex.com.dynamitcore.pager

import androidx.fragment.app.Fragment

/**
 * One tab of a CoreFragmentPagerAdapter: the page title and the fragment shown under it.
 */
data class CoreFragmentPagerItem(val title: String, val fragment: Fragment)
