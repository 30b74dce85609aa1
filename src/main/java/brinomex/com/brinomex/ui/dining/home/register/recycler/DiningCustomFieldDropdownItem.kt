/*
 * Renders one custom field as a labelled spinner whose choice is written straight back into the
 * field. Binding lists the prompt and then each option's text, selects the option matching the
 * stored value, and only then makes this item the spinner's listener.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningCustomDropdownViewBinding
import brinomex.com.brinomex.models.dining.DiningCustomFieldModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlinx.android.parcel.Parcelize

/**
 * A custom field picked from its options ("SEL", "OPT" and "TIME" fields). The chosen option's
 * value is written into the field; the "select" prompt at position 0 leaves it empty.
 */
@Parcelize
data class DiningCustomFieldDropdownItem(private val customField: DiningCustomFieldModel) : BaseRecyclerItem,
    AdapterView.OnItemSelectedListener {

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningCustomDropdownViewBinding = ItemDiningCustomDropdownViewBinding.bind(itemView)
    }

    override fun getViewType() = R.layout.item_dining_custom_dropdown_view

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): RecyclerView.ViewHolder =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        val context = holder.itemView.context

        holder.binding.label = customField.formFieldLabel
        // A recycled holder's spinner may still report to another row's item. Clearing the
        // listener first keeps the new adapter and selection from writing into that row's field.
        holder.binding.spinner.onItemSelectedListener = null
        // Positions shift by the prompt. With options A and B the list is select, A, B, and a
        // stored value equal to B's value gives 1 + 1 = 2.
        holder.binding.spinner.adapter = StringSpinnerAdapter(
            context,
            listOf(context.getString(R.string.select)) + customField.options.map { it.itemText },
            R.layout.spinner_item,
            R.layout.spinner_dropdown_item,
            true,
            true
        )
        // A stored value that matches no option gives -1 + 1, the prompt.
        holder.binding.spinner.setSelection(customField.options.indexOfFirst { it.itemValue == customField.value } + 1)
        holder.binding.spinner.onItemSelectedListener = this
        holder.binding.executePendingBindings()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 2 maps to options[1], so B's value is stored.
        customField.value = if (position > 0) customField.options[position - 1].itemValue else ""
    }

    /**
     * With no selection, the field's value stays as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
