/*
 * Shows a titled row with an icon and a spinner of string choices, and remembers which choice is
 * picked. Each bind builds a new spinner adapter from values, restores the stored position and
 * makes the item itself the selection listener. User picks then write back into selected, so a
 * later rebind or a parcelled copy shows the same choice.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventStringPickerViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfStringPickerListItem(
    val titleText: String,
    val drawable: Int = R.drawable.A0,
    var selected: Int = 0,
    val values: List<String> = listOf()
) : BaseRecyclerItem, AdapterView.OnItemSelectedListener, Parcelable {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return inflater.inflate(getViewType(), parent, attachToRoot).run { ViewHolder(this) }
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            label = titleText
            icon = drawable
            executePendingBindings()
        }
        // A fresh adapter is made on every bind, so a recycled holder never keeps the choices of
        // the item it showed before.
        holder.binding.spinner.adapter = StringSpinnerAdapter(holder.itemView.context, values, R.layout.E2, R.layout.B2)
        // The position comes from this item's own state, not from the view, because the holder may
        // have been showing another item.
        holder.binding.spinner.setSelection(selected)
        // The listener is replaced on each bind, so picks in a recycled view update only the item
        // bound last.
        holder.binding.spinner.onItemSelectedListener = this
    }

    @LayoutRes
    override fun getViewType(): Int {
        return R.layout.D1
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Because selected is a constructor var of a data class, changing it also changes this
        // item's equals and hashCode.
        selected = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEventStringPickerViewBinding.bind(itemView)
    }
}
