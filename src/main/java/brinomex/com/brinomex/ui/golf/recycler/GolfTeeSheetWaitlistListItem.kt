/*
 * Builds a data-bound recycler row for the waitlist. bindViewViewHolder hands the item and its
 * current listener to the binding and flushes them with executePendingBindings, so the layout's
 * binding variables are set before the row is drawn.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfTeeSheetWaitlistViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfTeeSheetWaitlistListItem(
    val text: String = ""
) : BaseRecyclerItem {

    interface OnWaitlistListener{
        fun onWaitListClicked()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = ItemGolfTeeSheetWaitlistViewBinding.bind(itemView)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            setItem(this@GolfTeeSheetWaitlistListItem)
            // The listener is read at bind time, so a listener assigned after binding takes effect
            // only when the row is bound again.
            setListener(this@GolfTeeSheetWaitlistListItem.listener)
        }.executePendingBindings()
    }


    /**
     * This sits outside the constructor, so it is not parcelled and does not affect data class
     * equality.
     */
    var listener: OnWaitlistListener? = null

    override fun getViewType(): Int = R.layout.O1

}
