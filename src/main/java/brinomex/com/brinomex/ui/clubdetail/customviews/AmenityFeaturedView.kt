/*
 * Renders a list of strings as stacked TextViews inside its inflated layout. text drops null or
 * empty entries, builds one padded TextView per remaining string, replaces whatever the binding's
 * root held, and returns this view so calls can chain.
 */
package brinomex.com.brinomex.ui.clubdetail.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemAmenityFeaturedViewBinding

/**
 * Shows each non-empty item as its own line of text.
 */
class AmenityFeaturedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemAmenityFeaturedViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun text(text: List<String>): AmenityFeaturedView {

        val items = mutableListOf<TextView>().apply {

            text.filterNot {
                it.isNullOrEmpty()
            }.map {
                TextView(context).apply {
                    this.text = it
                    // Top padding and minimum height come from dimension resources, so line
                    // spacing is changed there.
                    setPadding(0 ,context.resources.getDimensionPixelOffset(R.dimen.s), 0, 0)
                    minHeight = context.resources.getDimensionPixelOffset(R.dimen.a)
                }
            }.run{ this@apply.addAll(this)}
        }

        return binding.root.run {
            // Clearing first stops repeated calls from stacking old lines under new ones; a list
            // of only empty strings leaves the root empty.
            removeAllViews()
                items.map{
                    this.addView(it)
                }.run { this@AmenityFeaturedView}
        }
    }
}
