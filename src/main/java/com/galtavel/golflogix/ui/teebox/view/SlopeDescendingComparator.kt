/*
 * Orders tee boxes by slope from highest to lowest, with equal slopes comparing as equal.
 */
package com.galtavel.golflogix.ui.teebox.view

import com.galtavel.golflogix.ui.teebox.model.TeeBox

object SlopeDescendingComparator : Comparator<TeeBox> {
    override fun compare(o1: TeeBox, o2: TeeBox): Int {
        return when {
            o1.slope > o2.slope -> -1
            o1.slope < o2.slope -> 1
            else -> 0
        }
    }
}
