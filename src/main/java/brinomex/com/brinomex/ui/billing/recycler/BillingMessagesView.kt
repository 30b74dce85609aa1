/*
 * A FrameLayout that inflates the billing message layout into itself and shows one message string
 * through its data binding, which setText replaces.
 */
package brinomex.com.brinomex.ui.billing.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import brinomex.com.brinomex.databinding.ItemBillingMessageViewBinding

class BillingMessagesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemBillingMessageViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.setMessageText(text)
        // notifyChange makes the binding re-evaluate its expressions so the new message is
        // displayed.
        binding.notifyChange()
    }

}
