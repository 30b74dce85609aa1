/*
 * Callback for add-to-calendar, edit and delete clicks, each receiving the clicked view.
 */
package brinomex.com.brinomex.ui.common

import android.view.View

interface DetailButtonListener {

    fun onAddToCalendarClicked(view: View)

    fun onEditClicked(view: View)

    fun onDeleteClicked(view: View)
}
