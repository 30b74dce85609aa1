/*
 * Supplies a ViewPager with three fixed pages, which are inflated once and then reused.
 * instantiateItem attaches the cached View and returns it as the page key, and destroyItem
 * detaches it again.
 */
package brinomex.com.brinomex.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import brinomex.com.brinomex.R

class LoginLandingPageAdapter(context: Context) : PagerAdapter() {

    /**
     * Lazy, so the three layouts are inflated on the first getCount or instantiateItem call;
     * requireNoNulls would throw if any slot were left unset.
     */
    private val pageViews: List<View> by lazy {
        arrayOfNulls<View>(3).apply {
            LayoutInflater.from(context).run {
                set(0, inflate(R.layout.v2, null, false))
                set(1, inflate(R.layout.t2, null, false))
                set(2, inflate(R.layout.u2, null, false))
            }
        }.requireNoNulls().toMutableList()

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged makes the pager remove and
        // re-add every page.
        return -2
    }

    override fun getCount(): Int {
        return pageViews.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = pageViews[position]
        collection.addView(view)

        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
