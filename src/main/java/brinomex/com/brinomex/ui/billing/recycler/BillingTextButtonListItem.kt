/*
 * Recycler row that shows one title string in the billing text-button layout, with the same
 * create-then-bind sequence as the other billing items and the layout id used as the view type.
 */
package brinomex.com.brinomex.ui.billing.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBillingTextButtonViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingTextButtonListItem(val title: String) : BaseRecyclerItem {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemBillingTextButtonViewBinding.bind(itemView)
    }

    override fun getViewType(): Int {
        return R.layout.item_billing_text_button_view
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // Any holder not created by this item's createViewHolder would make this cast throw
        // ClassCastException.
        holder as ViewHolder

        holder.binding.setText(title)
        holder.binding.executePendingBindings()
    }
}
