/*
 * Shows a list of strings in a spinner and, when asked, marks the selected row of the open list in
 * bold and as selected. getDropDownView reads the checked position from the list it is drawn in,
 * on every call.
 */
package brinomex.com.dynamitcore.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import brinomex.com.dynamitcore.R

/**
 * Spinner adapter over plain strings. layout is the closed spinner's view and dropdownLayout each
 * row of the open list; both have a TextView root. With showSelected, the row of the spinner's
 * current selection (the list's checked row) is marked in the open list; the first entry, the
 * default selection, is marked only with showDefaultSelection.
 */
class StringSpinnerAdapter(
    context: Context,
    items: List<String>,
    @LayoutRes layout: Int = R.layout.simple_spinner_textview,
    @LayoutRes dropdownLayout: Int = R.layout.simple_spinner_dropdown_textview,
    private val showSelected: Boolean = false,
    private val showDefaultSelection: Boolean = false
) : ArrayAdapter<String>(context, layout, items) {

    init {
        setDropDownViewResource(dropdownLayout)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Rows can be recycled, so the mark and typeface below are set on every call, also when
        // cleared.
        val view = super.getDropDownView(position, convertView, parent)
        // The open list checks the spinner's selected row (single choice mode).
        val checked = (parent as? AbsListView)?.checkedItemPosition ?: AbsListView.INVALID_POSITION
        // e.g. with showSelected, a checked row 0 is marked only when showDefaultSelection is set,
        // and a checked row 2 marks row 2 alone.
        val marked = showSelected && position == checked && (position != 0 || showDefaultSelection)
        view.isSelected = marked
        (view as? TextView)?.setTypeface(null, if (marked) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
