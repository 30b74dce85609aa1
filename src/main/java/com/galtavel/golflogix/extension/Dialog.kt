package com.galtavel.golflogix.extension

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Extension function to set a negative button for an AlertDialog.Builder with a string resource and click handler.
 *
 * @param textResource The string resource for the button text.
 * @param handleClick Lambda function to handle the click event.
 */
fun AlertDialog.Builder.negativeButton(
    @StringRes textResource: Int,
    handleClick: (which: Int) -> Unit = {}
) {
    // The DialogInterface is dropped, so handlers receive only the which value of the clicked
    // button.
    setNegativeButton(textResource) { _, which -> handleClick(which) }
}

/**
 * Extension function to set a positive button for an AlertDialog.Builder with a string resource and click handler.
 *
 * @param textResource The string resource for the button text.
 * @param handleClick Lambda function to handle the click event.
 */
fun AlertDialog.Builder.positiveButton(
    @StringRes textResource: Int,
    handleClick: (which: Int) -> Unit = {}
) {
    setPositiveButton(textResource) { _, which -> handleClick(which) }
}

/**
 * Extension function to set a negative button for an AlertDialog.Builder with text and click handler.
 *
 * @param text The text for the button.
 * @param handleClick Lambda function to handle the click event.
 */
fun AlertDialog.Builder.negativeButton(
    text: String,
    handleClick: (which: Int) -> Unit = {}
) {
    setNegativeButton(text) { _, which -> handleClick(which) }
}

/**
 * Extension function to set a positive button for an AlertDialog.Builder with text and click handler.
 *
 * @param text The text for the button.
 * @param handleClick Lambda function to handle the click event.
 */
fun AlertDialog.Builder.positiveButton(
    text: String,
    handleClick: (which: Int) -> Unit = {}
) {
    setPositiveButton(text) { _, which -> handleClick(which) }
}

/**
 * Extension function to set a negative button with a click handler (button text is string resource cancel).
 *
 * @param handleClick Lambda function to handle the click event.
 */
fun AlertDialog.Builder.negativeButton(
    handleClick: (which: Int) -> Unit = {}
) {
    // The platform cancel string is used, so the label follows the device locale.
    setNegativeButton(android.R.string.cancel) { _, which -> handleClick(which) }
}

/**
 * Extension function to set a positive button with a click handler (button text is string resource ok).
 *
 * @param handleClick Lambda function to handle the click event.
 */
fun AlertDialog.Builder.positiveButton(handleClick: (Int) -> Unit = {}) {
    // The platform ok string is used, and handleClick receives BUTTON_POSITIVE as which.
    setPositiveButton(android.R.string.ok) { _, which -> handleClick(which) }
}

/**
 * Extension function to set a neutral button with text and click handler.
 *
 * @param text The text of the button.
 * @param handleClick Lambda function to handle the click event.
 */
fun AlertDialog.Builder.neutralButton(
    text: String,
    handleClick: (which: Int) -> Unit = {}
) {
    setNeutralButton(text) { _, which -> handleClick(which) }
}

/**
 * Extension function to show a custom dialog using an AlertDialog.Builder.
 *
 * @param cancelable Whether the dialog is cancelable.
 * @param cancelableTouchOutside Whether the dialog is cancelable when the user touches outside the dialog.
 * @param builderFunction Lambda function to configure the AlertDialog.Builder.
 * @return The shown dialog.
 */
fun Context.showAppDialog(
    cancelable: Boolean = false, cancelableTouchOutside: Boolean = false,
    builderFunction: AlertDialog.Builder.() -> Any
): Dialog {
    // builderFunction runs before create(), so buttons and content must be set inside it; its
    // return value is ignored.
    return AlertDialog.Builder(this).run {
        builderFunction()
        // The cancel flags are set on the created dialog and override any setCancelable call made
        // on the builder. With the false defaults, neither back press nor an outside touch
        // dismisses it.
        create().apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelableTouchOutside)
            // The dialog is already showing when it is returned, so callers dismiss it through the
            // returned reference.
            show()
        }
    }
}
