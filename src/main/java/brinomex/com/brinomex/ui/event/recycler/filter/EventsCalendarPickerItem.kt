/*
 * A recycler row for picking one date through a picker dialog or clearing it. The choice is kept
 * as text in dateString, and each change is reported through DateSelected. Binding shows the
 * current text and wires two clicks: the row opens a picker seeded from dateString, and the close
 * button clears it. The picker callback runs onDateSet, which formats the date and refreshes the
 * row.
 */
package brinomex.com.brinomex.ui.event.recycler.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventCalendarPickerViewBinding
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.MaterialDatePickerUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class EventsCalendarPickerItem(val dateListener: @RawValue DateSelected, val fragmentManager: @RawValue FragmentManager, var dateString: String? = null): BaseRecyclerItem {

    override fun getViewType(): Int {
        return R.layout.w1
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.subtitle = holder.itemView.context.getString(R.string.W1)
        holder.binding.title = dateString

        holder.binding.rootLayout.setOnClickListener {
            // The picker is seeded by parsing dateString with the same pattern that onDateSet
            // writes, so a reopened picker starts on the chosen day.
            MaterialDatePickerUtil.createPicker(
                fragmentManager,
                { dialog, year, monthOfYear, dayOfMonth -> onDateSet(holder, dialog, year, monthOfYear, dayOfMonth) },
                DateStringer.getCalendarFromString(dateString, "M/d/yyyy")
            )
        }

        holder.binding.closeButton.setOnClickListener {
            // Calling the listener with no arguments sends three nulls, which marks the date as
            // cleared.
            dateString = null
            holder.binding.titleView.setText("")
            dateListener.onCalendarClicked()
        }

        holder.binding.executePendingBindings()
    }

    /**
     * For example, monthOfYear 0 and dayOfMonth 5 give realMonth 1, the text "1/5/" followed by
     * the year, and a listener call with 1 and 5.
     */
    private fun onDateSet(holder: RecyclerView.ViewHolder, dialog: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // the picker reports zero-based months
        val realMonth = monthOfYear + 1
        dateString = "$realMonth/$dayOfMonth/$year"
        holder as ViewHolder
        holder.binding.title = dateString
        // This runs later from the dialog callback, not during binding, so the binding is told to
        // refresh its fields.
        holder.binding.notifyChange()
        dateListener.onCalendarClicked(year, realMonth, dayOfMonth)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemEventCalendarPickerViewBinding.bind(itemView)
    }

    /**
     * A call with all values null means the date was cleared, and a call with all three set gives
     * a one-based month.
     */
    interface DateSelected {
        fun onCalendarClicked(year: Int? = null, monthOfYear: Int? = null, dayOfMonth: Int? = null)
    }
}
