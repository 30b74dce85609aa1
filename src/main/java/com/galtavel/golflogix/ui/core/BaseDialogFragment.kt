/*
 * Base dialog fragment whose dialog closes on back press only when allowOnBackPressed() agrees. In
 * onStart it sizes the window to its content, centres it and clears the window background. The
 * window setup runs after super.onStart(), once the dialog exists.
 */
package com.galtavel.golflogix.ui.core

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {

    /**
     * Checked on every back press; a subclass returns false to keep the dialog open.
     */
    open fun allowOnBackPressed() = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity there is no context for the custom Dialog, so the default
        // dialog is built and back presses keep their default handling.
        return activity?.let {
            object : Dialog(it, theme) {
                override fun onBackPressed() {
                    if (allowOnBackPressed()) {
                        dismiss()
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.apply {
                setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )

                val layoutParams = attributes
                layoutParams.gravity = Gravity.CENTER
                layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
                attributes = layoutParams

                // A transparent window background leaves the content layout's own background and
                // shape as the only visible frame.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    private fun closePendingDialog(tag: String) {
        try {
            childFragmentManager.findFragmentByTag(tag)?.let {
                childFragmentManager.beginTransaction().remove(it)
            }
        } catch (e: Exception) {
        }
    }
}
