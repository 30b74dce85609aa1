/*
 * Displays a restaurant message in a frame whose data-binding layout is inflated and attached to
 * the view itself when it is constructed.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import brinomex.com.brinomex.databinding.ItemDiningRestaurantMessageViewBinding

class DiningRestaurantMessageItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemDiningRestaurantMessageViewBinding = ItemDiningRestaurantMessageViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(message: String) {
        binding.message = message
        // Applies the new message at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
