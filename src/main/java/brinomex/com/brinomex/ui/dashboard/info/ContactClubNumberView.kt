/*
 * Renders one contact row and switches it between a send-text row and a call row that shows the
 * number under its type label. info fills the row and returns the view, so a caller can create,
 * fill and add it in one expression.
 */
package brinomex.com.brinomex.ui.dashboard.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetCallTextviewBinding
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.dynamitcore.extensions.setExists

class ContactClubNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetCallTextviewBinding.inflate(LayoutInflater.from(context), this, true)

    fun info(phone: PhoneModel, isText: Boolean): ContactClubNumberView {
        if (isText) {
            // Text rows show the send_text label instead of the number and type, and pass the
            // primary text view to setExists with false.
            binding.secondaryTextView.text = context.getString(R.string.send_text)
            binding.primaryTextView.setExists(false)
            binding.callIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_text))
        } else {
            binding.secondaryTextView.text = phone.type
            // Call rows use the type as the label and show the number after it goes through
            // formatPhoneNumber.
            binding.primaryTextView.text = PhoneModel.formatPhoneNumber(phone.phone)
            binding.callIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_phone))
        }

        return this
    }
}
