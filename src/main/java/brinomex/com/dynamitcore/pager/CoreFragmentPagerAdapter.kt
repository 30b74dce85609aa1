/*
 * Feeds a fixed list of pager items to a FragmentPagerAdapter, taking each page's fragment and
 * title from the item at that position.
 */
package brinomex.com.dynamitcore.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CoreFragmentPagerAdapter(fm: FragmentManager, private val pagerItems: List<CoreFragmentPagerItem>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment =  pagerItems[position].fragment

    /**
     * Builds a new list on each read, in page order.
     */
    val items: List<Fragment> get() = pagerItems.map { it.fragment }

    override fun getCount(): Int = pagerItems.size

    override fun getPageTitle(position: Int): CharSequence =  pagerItems[position].title

}
