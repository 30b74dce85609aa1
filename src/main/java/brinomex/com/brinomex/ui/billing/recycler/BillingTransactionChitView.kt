/*
 * A FrameLayout that inflates the transaction-additional widget and shows one chit, with its
 * description as primary text and its formatted total as secondary text.
 */
package brinomex.com.brinomex.ui.billing.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import brinomex.com.brinomex.databinding.WidgetBillingTransactionAdditionalViewBinding
import brinomex.com.brinomex.models.billing.BillingTransactionChitModel

class BillingTransactionChitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetBillingTransactionAdditionalViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns this so callers can construct and bind in one expression, as the transaction row
     * does when filling its container.
     */
    fun bind(chitModel: BillingTransactionChitModel) : BillingTransactionChitView {

        binding.setSecondaryText(chitModel.getTotalFormatted())
        binding.setPrimaryText(chitModel.description)
        binding.executePendingBindings()

        return this
    }

}
