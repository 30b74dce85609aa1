/*
 * Declares a callback that reports a clicked item's view and position.
 */
package brinomex.com.dynamitcore.recycler

import android.view.View

class RecyclerItemClickSupport {
    interface OnItemClicked {
        fun onRecyclerItemClicked(view: View, position: Int)
    }
}
