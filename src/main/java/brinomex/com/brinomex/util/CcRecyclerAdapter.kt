/*
 * A RecyclerView adapter for a mixed list of BaseRecyclerItem, where each item supplies its own
 * view type, creates its holder and binds itself. An optional click listener is attached to each
 * row when it is bound.
 */
package brinomex.com.brinomex.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.dynamitcore.recycler.BaseRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import java.util.NoSuchElementException

class CcRecyclerAdapter (context: Context): BaseRecyclerAdapter<BaseRecyclerItem, RecyclerView.ViewHolder>(context) {
    /**
     * Ids equal positions, so a row's id changes when items are inserted or moved above it.
     */
    override fun getItemId(position: Int): Long { return position.toLong() }

    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindViewViewHolder(holder)
        // Only rows bound after setOnItemClickedListener get the listener. adapterPosition is read
        // at click time, so it reflects later shifts.
        clickListener?.let {cl ->
            holder.itemView.setOnClickListener{ view ->
                cl.onRecyclerItemClicked(view, holder.adapterPosition)
            }

        }
    }

    /**
     * Returns a holder from the first item whose view type matches, and throws if no current item
     * has that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        items.forEach {
            with(it) {
                if(this.getViewType() == viewType)
                    return this.createViewHolder(inflater, parent, false)
            }
        }

        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }


    /**
     * Null means rows are bound without a click listener.
     */
    private var clickListener: RecyclerItemClickSupport.OnItemClicked? = null
    fun setOnItemClickedListener(listener: RecyclerItemClickSupport.OnItemClicked) {
        clickListener = listener
    }
}
