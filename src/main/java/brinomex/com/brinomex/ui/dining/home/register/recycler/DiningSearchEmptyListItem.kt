/*
 * A recycler item that displays a title and a message. It inflates its layout into a view holder,
 * and on bind it copies both strings into the data binding.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningSearchEmptyItemViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningSearchEmptyListItem
constructor(
    val title: String,
    val info: String
) : BaseRecyclerItem {

    override fun getViewType(): Int = R.layout.p1

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder came from createViewHolder.
        val viewHolder = holder as ViewHolder

        // The info string fills the binding's message field.
        viewHolder.binding.message = info
        viewHolder.binding.title = title
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningSearchEmptyItemViewBinding = ItemDiningSearchEmptyItemViewBinding.bind(itemView)
    }

}
