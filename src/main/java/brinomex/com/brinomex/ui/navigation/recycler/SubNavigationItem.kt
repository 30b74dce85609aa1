/*
 * Turns a NavType into one sub-navigation row by inflating a data-bound layout directly into this
 * FrameLayout. Calling info fills the binding's icon, label and click listener from the NavType,
 * or from an explicit title when one is given, and returns the same view so it can be built and
 * configured in one expression.
 */
package brinomex.com.brinomex.ui.navigation.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import brinomex.com.brinomex.databinding.ItemNavigationSubViewBinding
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.navigation.NavigationClickListener

class SubNavigationItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemNavigationSubViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun info(navType: NavType, title: String? = null, clickListener: NavigationClickListener? = null): SubNavigationItem {
        binding.navType = navType
        binding.iconDrawable = context.getDrawable(navType.icon)
        // A null title falls back to the NavType's string resource, so callers pass a title only
        // to override that default text.
        binding.label = title ?: context.getString(navType.title)
        binding.clickListener = clickListener
        // Forces the bindings to evaluate now instead of on the next frame, so the row already
        // shows its new content when info returns.
        binding.executePendingBindings()

        return this
    }

}
