/*
 * Adds a neutral-button callback to the negative and positive dialog callbacks.
 */
package com.galtavel.golflogix.extension

interface DialogAllClickListener : DialogClickListener {
    fun neutralButtonClick()
}
