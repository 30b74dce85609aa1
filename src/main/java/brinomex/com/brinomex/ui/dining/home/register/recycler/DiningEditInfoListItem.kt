/*
 * Renders a fixed edit-info row that carries no data and binds nothing. Equality is by class
 * alone, so any two instances compare equal and share a hash code.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
class DiningEditInfoListItem(): BaseRecyclerItem {

    /** ViewHolder **/
    internal class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun getViewType() = R.layout.item_dining_edit_info

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    // Static layout, nothing to bind
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
    }

    /**
     * Only the class is compared. Two separate instances are equal, while an instance of a
     * subclass is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    /**
     * Matches equals: every instance returns the class's hash.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
