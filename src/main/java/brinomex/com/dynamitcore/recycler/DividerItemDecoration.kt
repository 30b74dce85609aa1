/*
 * Draws a drawable from resources as a divider between the children of a RecyclerView laid out by
 * a LinearLayoutManager. getItemOffsets reserves room for it before every item except adapter
 * position 0. It also copies the layout manager's orientation into the shared orientation field,
 * which onDraw then reads to pick the vertical or horizontal pass. Each pass paints the divider
 * just past every visible child but the last, into the space reserved for the next one.
 */
package brinomex.com.dynamitcore.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.dynamitcore.R

class DividerItemDecoration(context: Context, var orientation: Int = LinearLayoutManager.VERTICAL) :
    RecyclerView.ItemDecoration() {

    private var divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.a)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.getChildAdapterPosition(view) == 0) {
            return  // if it is the first child, return without any offsets
        }

        // The layout manager must be a LinearLayoutManager, or this cast throws.
        val manager = parent.layoutManager as LinearLayoutManager

        orientation = manager.orientation

        if (orientation == LinearLayoutManager.HORIZONTAL) //offset from the left - divider width
            outRect.left = divider!!.intrinsicWidth

        else if (orientation == LinearLayoutManager.VERTICAL) //offset from the top - divider width
            outRect.top = divider!!.intrinsicHeight

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) drawHorizontalDividers(canvas, parent)

        else if (orientation == LinearLayoutManager.VERTICAL) drawVerticalDividers(canvas, parent)
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val lastIndex = parent.childCount - 1

        // Example: with 3 visible children lastIndex is 2, so dividers are drawn after children 0
        // and 1 only; with no children the range is empty.
        for (i in 0 until lastIndex) {

            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Starts right after the child's right margin, in the left offset given to the next
            // item.
            val left = child.right + layoutParams.rightMargin
            val right = left + divider!!.intrinsicWidth

            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val lastIndex = parent.childCount - 1

        for (i in 0 until lastIndex) {

            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight

            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
    }
}
