/*
 * Callbacks for a dialog's negative and positive button clicks, taking no arguments.
 */
package com.galtavel.golflogix.extension

interface DialogClickListener {
    fun negativeButtonClick()
    fun positiveButtonClick()
}
