/*
 * Callback contract for a close action and for clicks on a view with optional data.
 */
package com.galtavel.golflogix.interfaces

import android.view.View

interface ItemClickListener {
    fun onClose()
    fun onClick(view: View, data: Any?)
}
