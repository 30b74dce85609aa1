/*
 * A bottom sheet that offers four report choices and passes each tap to the host activity. In
 * onActivityCreated, the host becomes the listener only if it implements
 * OnReportErrorClickListener, and only then are the four texts wired for clicks. Each tap hands
 * the sheet's dialog to the host so that it can act on it.
 */
package com.galtavel.golflogix.ui.player.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.BottomSheetReportErrorBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportErrorBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private var onReportErrorClickListener: OnReportErrorClickListener? = null
    /**
     * The binding is built from requireView(), so it can only be read after onCreateView has
     * returned a view.
     */
    private val binding: BottomSheetReportErrorBinding by viewBindingFragment { BottomSheetReportErrorBinding.bind(requireView()) }

    companion object {
        const val TAG: String = "ReportErrorBottomSheet"

        fun newInstance() = ReportErrorBottomSheet()
    }

    private fun initCLickListener() {
        binding.thirdText.setOnClickListener(this)
        binding.fourthText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        binding.firstText.setOnClickListener(this)
    }

    /**
     * Each of the four ids maps to one listener method, and any other id is ignored. The dialog
     * passed on can be null if the fragment has no dialog.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.firstText -> {
                onReportErrorClickListener?.onCancelReportDialog(dialog)
            }
            R.id.secondText -> {
                onReportErrorClickListener?.onContactSupport(dialog)
            }
            R.id.thirdText -> {
                onReportErrorClickListener?.onReportScoreCardError(dialog)
            }
            R.id.fourthText -> {
                onReportErrorClickListener?.onReportMapError(dialog)
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_report_error, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        // If the host does not implement the interface, the listener stays null and no click
        // listeners are attached, so taps on the texts do nothing.
        if (activity !is OnReportErrorClickListener) {
            return
        } else {
            onReportErrorClickListener = activity
            initCLickListener()
        }

    }


    interface OnReportErrorClickListener {
        fun onCancelReportDialog(dialog: Dialog?)
        fun onContactSupport(dialog: Dialog?)
        fun onReportScoreCardError(dialog: Dialog?)
        fun onReportMapError(dialog: Dialog?)

    }
}
