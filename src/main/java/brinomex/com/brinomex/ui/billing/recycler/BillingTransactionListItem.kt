/*
 * Recycler row for one billing transaction made of one or more chits. The first chit names the
 * row; a single chit shows its amount, while several chits get an arrow icon and a container with
 * one chit view each, shown or hidden on tap. The expanded flag lives on the transaction model, so
 * the state is restored on every rebind.
 */
package brinomex.com.brinomex.ui.billing.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBillingTransactionViewBinding
import brinomex.com.brinomex.models.billing.BillingTransactionModel
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingTransactionListItem(val transaction: BillingTransactionModel) : BaseRecyclerItem {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemBillingTransactionViewBinding.bind(itemView)
    }

    override fun getViewType(): Int {
        return R.layout.item_billing_transaction_view
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder

        val chits = transaction.transactions

        // At least one chit is expected; the first gives the title, so reference 1042 becomes
        // "#1042".
        val mainChit = chits[0]

        holder.binding.setTitleText("#${mainChit.reference}")
        // Payments are labelled with the first chit's description, other transactions with the
        // summary line.
        holder.binding.setLeadingText(if(transaction.isPayment) mainChit.description else transaction.summaryLine)

        // Holders are reused, so chit views from an earlier binding must go before new ones are
        // added.
        holder.binding.container.removeAllViews()

        if(chits.size > 1) {
            holder.binding.setTrailingText("")
            holder.binding.icon.setExists(true)
            holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, if(transaction.expanded) R.drawable.ic_baseline_keyboard_arrow_up_24 else R.drawable.ic_baseline_keyboard_arrow_down_24))

            val layout = holder.binding.container
            chits.forEach { chit -> layout.addView(BillingTransactionChitView(layout.context).bind(chit)) }
            layout.setExists(transaction.expanded)

            // The tap handler flips the model's expanded flag and updates icon and visibility in
            // place, without rebinding.
            holder.itemView.setOnClickListener {
                val layout = holder.binding.container

                val visibility = if(transaction.expanded){
                    holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.ic_baseline_keyboard_arrow_down_24))
                    transaction.expanded = false
                    View.GONE
                }else{
                    holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(layout.context, R.drawable.ic_baseline_keyboard_arrow_up_24))
                    transaction.expanded = true
                    View.VISIBLE
                }

                layout.visibility = visibility
            }
        }else{
            // The template puts a literal dollar sign before the amount, so 12.5 shows as "$12.5".
            holder.binding.setTrailingText("$${mainChit.totalAmount}")
            holder.binding.icon.setExists(false)
            // Clearing the listener stops a recycled holder from keeping an expand handler left by
            // a multi-chit row.
            holder.itemView.setOnClickListener(null)
        }

        holder.binding.executePendingBindings()
    }
}
