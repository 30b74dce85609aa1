/*
 * Builds a bottom sheet that lists the club's contact options as tappable rows: text numbers, call
 * numbers plus the stored club line, and email addresses. setupCallView sets the dialog's content
 * view and fills the text and call sections. setupContactView then fills the email section of that
 * same layout, so it must run after setupCallView; otherwise its lookup finds nothing and it adds
 * no rows. Both methods return the dialog for chaining, and each row forwards its taps to the
 * optional OnRowPressedListener.
 */
package brinomex.com.brinomex.ui.dashboard.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetCallTextviewBinding
import brinomex.com.brinomex.models.profile.EmailModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class ContactClubDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BottomSheetDialog(context) {
    fun setupCallView(listener: OnRowPressedListener? = null, phones: List<PhoneModel>): ContactClubDialog {
        // Setting the layout here replaces any earlier content, so each call starts from empty
        // sections.
        this.setContentView(R.layout.dialog_contact_club)

        val content = findViewById<LinearLayout>(R.id.text_layout)
        val pining = findViewById<LinearLayout>(R.id.call_layout)
        // Entries whose type is exactly TEXT go to the text section; every other entry, including
        // one with an empty type, goes to the call section.
        val (text, phone) = phones.partition { it.type == "TEXT" }

        if (text.isNotEmpty()) {
            content?.visibility = View.VISIBLE
            text.forEach { phoneModel ->
                if (content != null) {
                    val view = ContactClubNumberView(context).info(phoneModel, true)
                    // Text rows report the number with isText true, so the listener can tell a
                    // message request from a call.
                    view.setOnClickListener { listener?.callClub(phoneModel.phone, true) }
                    content.addView(view)
                }
            }
        } else {
            content?.visibility = View.GONE
        }

        val mutableList = phone.filter { it.type != "TEXT" }.toMutableList()
        val clubLineLabel = context.getString(R.string.club_line)
        // The club line read from shared preferences is appended as the last call row, after the
        // given numbers, and is labelled with the club_line string.
        mutableList.add(PhoneModel(PhoneModel.formatPhoneNumber(SharedPreferencesUtil(context).clubLine), type = clubLineLabel))

        if (mutableList.isNotEmpty()) {
            pining?.visibility = View.VISIBLE
            mutableList.forEach { phoneModel ->
                if (pining != null) {
                    val view = ContactClubNumberView(context).info(phoneModel, false)
                    view.setOnClickListener { listener?.callClub(phoneModel.phone, false) }
                    pining.addView(view)
                }
            }
        } else {
            pining?.visibility = View.GONE
        }

        return this
    }

    fun setupContactView(listener: OnRowPressedListener? = null, emails: List<EmailModel>): ContactClubDialog {
        // This lookup only finds the email section once setupCallView has set the content view;
        // otherwise each null-aware call below does nothing.
        val damn = findViewById<LinearLayout>(R.id.email_layout)

        if (emails.isNotEmpty()) {
            damn?.visibility = View.VISIBLE
        } else {
            damn?.visibility = View.GONE
            // With no emails, the section is hidden and no rows are built.
            return this
        }

        emails.forEach { emailModel ->
            val view = ContactClubNumberView(context)
            val xmlBinding = WidgetCallTextviewBinding.inflate(LayoutInflater.from(context), view, true)

            xmlBinding.secondaryTextView.text = emailModel.usage
            xmlBinding.primaryTextView.text = emailModel.email
            xmlBinding.callIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_email))

            damn?.addView(view)

            view.setOnClickListener {
                listener?.contactClub(emailModel.email, true)
            }

            // An empty address still gets a row that shows only its usage label, and tapping it
            // still passes the empty string to contactClub.
            if (emailModel.email.isEmpty()) {
                xmlBinding.primaryTextView.visibility = View.GONE
            }
        }

        return this
    }

    /**
     * Receives row taps: callClub gets a phone value and whether it came from the text section,
     * and contactClub gets an email address, which this dialog always sends with true.
     */
    interface OnRowPressedListener {
        fun callClub(number: String, isText: Boolean)
        fun contactClub(number: String, isText: Boolean)
    }
}
