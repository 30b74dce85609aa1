/*
 * Renders one custom field as a tappable date row and edits its value through a date picker.
 * Binding shows the field's label and stored text. A tap parses that text as MM/dd/yyyy into a
 * Calendar for the picker. The picker callback writes the chosen date back into the shared field
 * model and the row text. The owner must set fragmentManager before a tap, or nothing opens.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningCustomDateViewBinding
import brinomex.com.brinomex.models.dining.DiningCustomFieldModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.MaterialDatePickerUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Calendar

@Parcelize
data class DiningCustomFieldDateItem(private val customField: DiningCustomFieldModel): BaseRecyclerItem {

    /**
     * Not parceled, so after restoring from a parcel it is null until the owner sets it again.
     * While it is null, taps do nothing.
     */
    @IgnoredOnParcel
    var fragmentManager: FragmentManager? = null

    /** ViewHolder **/
    internal class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningCustomDateViewBinding = ItemDiningCustomDateViewBinding.bind(itemView)
    }

    override fun getViewType() = R.layout.item_dining_custom_date_view

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder

        holder.binding.label = customField.formFieldLabel
        holder.binding.valueText.text = customField.value

        holder.binding.valueClickListener = View.OnClickListener { _ ->
            val date: Calendar? = if (customField.value.isNotEmpty()) {
                try {
                    DateStringer.getCalendarFromString(customField.value, "MM/dd/yyyy")
                } catch (exception: Exception) {
                    null
                }
            } else {
                null
            }

            fragmentManager?.let {
                MaterialDatePickerUtil.createPicker(it, { _, year, monthOfYear, dayOfMonth ->
                    customField.value = DateStringer.getFormattedString("${monthOfYear + 1}/$dayOfMonth/$year", "MM/dd/yyyy", "M/d/yyyy")
                    // Updates the visible text directly, since this callback does not re-bind the
                    // row.
                    holder.binding.valueText.text = customField.value
                }, date)
            }
        }
    }
}
