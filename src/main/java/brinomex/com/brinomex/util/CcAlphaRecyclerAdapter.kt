/*
 * Backs a fast-scroll RecyclerView from the base adapter's item list, where each item supplies its
 * own view type, view holder and binding. Section labels for the scroll bubble come from items
 * that implement AlphaSection. Holders are built by the first item whose view type matches, and an
 * optional click listener is attached when they are created.
 */
package brinomex.com.brinomex.util

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.dynamitcore.recycler.BaseRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.util.NoSuchElementException

@StabilityInferred(parameters = 0)
class CcAlphaRecyclerAdapter(context: Context) : BaseRecyclerAdapter<BaseRecyclerItem, RecyclerView.ViewHolder>(context), FastScrollRecyclerView.SectionedAdapter {

    var clickListener: RecyclerItemClickSupport.OnItemClicked? = null

    interface AlphaSection {
        val sectionName: String
    }

    /**
     * Every item the fast scroller asks about must implement AlphaSection, or the cast throws
     * ClassCastException.
     */
    override fun getSectionName(position: Int): String {
        return (items[position] as AlphaSection).sectionName.toString()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindViewViewHolder(holder)
    }

    /**
     * Uses the first item with a matching type as the holder factory; if no item has that type,
     * NoSuchElementException is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        for (item in items) {
            if (item.getViewType() == viewType) {
                val holder = item.createViewHolder(inflater!!, parent, false)
                // The listener is captured when a holder is built, so a listener set later only
                // reaches holders created afterwards. adapterPosition is read at click time, so it
                // reflects moves.
                val clickListener = this.clickListener
                if (clickListener != null) {
                    holder.itemView.setOnClickListener { view -> clickListener.onRecyclerItemClicked(view, holder.adapterPosition) }
                }
                return holder
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    fun setOnItemClickedListener(listener: RecyclerItemClickSupport.OnItemClicked) {
        clickListener = listener
    }
}
