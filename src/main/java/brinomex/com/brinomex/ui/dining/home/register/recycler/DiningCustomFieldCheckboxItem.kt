/*
 * Renders a custom form field as checkboxes and writes the user's choices back into the field's
 * value. When the field type is "CHK", one checkbox is built per option, and the selected option
 * values are kept in a list that is re-joined with commas on every toggle. Any other type shows
 * one checkbox whose state maps to "YES" or "NO". Each bind rebuilds the checkbox views from
 * scratch and reads their checked state from the current selection.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningCustomCheckboxesViewBinding
import brinomex.com.brinomex.models.dining.DiningCustomFieldModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningCustomFieldCheckboxItem(
	private val customField: DiningCustomFieldModel,
) : BaseRecyclerItem, Parcelable {

	override fun getViewType() = R.layout.item_dining_custom_checkboxes_view

	// "CHK" fields store their selected option values as a comma-separated list;
	// any other field is a single YES/NO checkbox
	private val isMultiple by lazy { customField.customFieldType == "CHK" }

	/**
	 * Parsed once from the value at construction. "a,b" gives [a, b], while an empty value splits
	 * to [""], and removing "" leaves an empty list.
	 */
	val selectedValues = customField.value.split(",").toMutableList().apply { remove("") }

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val binding = ItemDiningCustomCheckboxesViewBinding.bind(itemView)
	}

	override fun createViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToRoot: Boolean,
	): RecyclerView.ViewHolder = ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

	override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
		val listItem = (holder as ViewHolder)
		// A recycled holder may still hold checkboxes from an earlier bind, so they are cleared
		// first.
		listItem.binding.checkboxes.removeAllViews()
		if (isMultiple) {
			listItem.binding.title = customField.formFieldLabel
			customField.options.forEach { option ->
				listItem.binding.checkboxes.addView(
					DiningCheckboxView(holder.itemView.context).apply {
						setText(option.itemText)
						// The checked state is set before the listener is attached, so restoring
						// the initial state does not trigger a write back.
						setChecked(selectedValues.contains(option.itemValue))
						setOnClickListener { _, isChecked ->
							if (isChecked) selectedValues.add(option.itemValue)
							else selectedValues.remove(option.itemValue)
							// Values are appended in click order, not option order: checking "c"
							// and then "a" stores "c,a".
							customField.value = selectedValues.joinToString(",")
						}
					}
				)
			}
		} else {
			// Clears any title left on a recycled holder by a multiple-choice bind.
			listItem.binding.title = null
			// A blank value is stored as "NO" during binding, so the model holds an explicit
			// answer even if the box is never touched.
			if (customField.value.isBlank()) customField.value = "NO"
			listItem.binding.checkboxes.addView(
				DiningCheckboxView(holder.itemView.context).apply {
					setText(customField.formFieldLabel)
					setChecked(customField.value == "YES")
					setOnClickListener { _, isChecked ->
						customField.value = if (isChecked) "YES" else "NO"
					}
				}
			)
		}
	}
}
