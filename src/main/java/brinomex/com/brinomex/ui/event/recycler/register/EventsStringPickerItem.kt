/*
 * Shows a list row with a title, an icon and a spinner of strings, and stores the chosen index in
 * the item itself. Binding fills in the label and icon, gives the spinner a new adapter, restores
 * the stored index and then makes the item the spinner's listener. Later picks write back into
 * selected, and Parcelize lets the item be saved with its choice.
 */
package brinomex.com.brinomex.ui.event.recycler.register

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventStringPickerViewBinding
import brinomex.com.brinomex.ui.event.RegisterType
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventsStringPickerItem(
    val type: RegisterType,
    val titleText: String,
    val drawable: Int = R.drawable.A0,
    var selected: Int = 0,
    val values: List<String> = emptyList()
) : BaseRecyclerItem, AdapterView.OnItemSelectedListener, Parcelable {
    override fun getViewType(): Int = R.layout.D1

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return EventsStringPickerItem.ViewHolder(
            view
        )
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // Throws ClassCastException if the holder is not this item's ViewHolder.
        holder as ViewHolder

        with(holder.binding) {
            label = titleText
            icon = drawable
            executePendingBindings()
            spinner.adapter = StringSpinnerAdapter(holder.itemView.context, values, R.layout.C2, R.layout.B2)
        }

        holder.run {
            // The adapter is replaced on every bind, so the saved index must be set again after
            // it.
            binding.spinner.setSelection(selected)
            binding.spinner.onItemSelectedListener = this@EventsStringPickerItem
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // selected is a constructor var, so changing it also changes equals and hashCode.
        selected = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // NOP
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemEventStringPickerViewBinding = ItemEventStringPickerViewBinding.bind(itemView)
    }
}
