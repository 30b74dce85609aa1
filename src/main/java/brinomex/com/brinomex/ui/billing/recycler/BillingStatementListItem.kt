/*
 * Recycler row for one billing statement. The item reports its layout resource as its view type,
 * inflates that layout into a ViewHolder holding the generated binding, and on bind shows the
 * reformatted statement date as the row's only text. @Parcelize lets the item and its model be
 * written to a Parcel.
 */
package brinomex.com.brinomex.ui.billing.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBillingStatementViewBinding
import brinomex.com.brinomex.models.billing.BillingStatementModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingStatementListItem(val statement: BillingStatementModel) : BaseRecyclerItem {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemBillingStatementViewBinding.bind(itemView)
    }

    override fun getViewType(): Int {
        return R.layout.item_billing_statement_view
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast assumes this item is only bound to holders that its own createViewHolder made.
        holder as ViewHolder

        // The date goes through DateStringer with the month-and-year and the dashed year-month-day
        // patterns.
        holder.binding.setMessageText(DateStringer.getFormattedString(statement.date, "MMMM yyyy", "yyyy-MM-dd"))
        // Applying bindings immediately keeps a recycled row from briefly showing the previous
        // statement's text.
        holder.binding.executePendingBindings()
    }
}
