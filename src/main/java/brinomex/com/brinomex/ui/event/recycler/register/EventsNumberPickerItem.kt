/*
 * Shows a labelled spinner of counts for one RegisterType and keeps the chosen count in the
 * mutable selected field. The item itself listens to the spinner, so the choice outlives a rebind.
 * Bind restores the spinner to selected, and onItemSelected writes the new position back. Because
 * the entries start at 0, a position equals its count.
 */
package brinomex.com.brinomex.ui.event.recycler.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventNumberPickerViewBinding
import brinomex.com.brinomex.ui.event.RegisterType
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventsNumberPickerItem(val type: RegisterType, val titleText: String, val drawable: Int = R.drawable.ic_person, var selected: Int = 1, val maxCount: Int = 50) : BaseRecyclerItem, AdapterView.OnItemSelectedListener {

    override fun getViewType(): Int = R.layout.item_event_number_picker_view

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            label = titleText
            iconId = drawable
            invalidateAll()

            val numbers = arrayListOf<String>()
            // The range is inclusive, so the default maxCount of 50 gives 51 entries, "0" through
            // "50".
            with(0..maxCount) {
                for (i in this) numbers.add(i.toString())
            }

            val adapter = StringSpinnerAdapter(holder.itemView.context, numbers,
                    R.layout.item_string_spinner_title, R.layout.item_string_spinner_items)
            holder.binding.spinner.adapter = adapter
            // The saved count is restored before the listener is attached. The default selected of
            // 1 selects the entry "1".
            holder.binding.spinner.setSelection(selected)
            holder.binding.spinner.onItemSelectedListener = this@EventsNumberPickerItem
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Stores the index as the count, since entry i holds the text of i. Position 3 stores 3.
        selected = position
    }

    /**
     * When nothing is selected, selected keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemEventNumberPickerViewBinding = ItemEventNumberPickerViewBinding.bind(itemView)
    }

}
