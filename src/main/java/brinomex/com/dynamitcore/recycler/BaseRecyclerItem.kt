/*
 * Lets an item build its own view holder, bind data to it, report its view type and be parcelled.
 */
package brinomex.com.dynamitcore.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface BaseRecyclerItem: Parcelable {
    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecyclerView.ViewHolder
    fun bindViewViewHolder(viewHolder: RecyclerView.ViewHolder)
    fun getViewType(): Int
}
