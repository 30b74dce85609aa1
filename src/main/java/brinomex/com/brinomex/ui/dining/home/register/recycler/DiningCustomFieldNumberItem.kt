/*
 * Renders one custom field as a numeric stepper and keeps the field model's value in step with it.
 * Binding converts the stored text to an Int, starts the counter there and limits it to 0 through
 * 99. It registers this item as the step listener, so each change is written back as text into the
 * shared model.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemNumberStepperViewBinding
import brinomex.com.brinomex.models.dining.DiningCustomFieldModel
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningCustomFieldNumberItem(private val customField: DiningCustomFieldModel): BaseRecyclerItem, NumberStepCounter.OnStepListener {

    /** ViewHolder **/
    internal class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ItemNumberStepperViewBinding = ItemNumberStepperViewBinding.bind(itemView)
    }

    /**
     * Adding 100 to the layout id gives a view type distinct from any item reporting the bare
     * layout id. That is why createViewHolder inflates the layout id directly rather than
     * getViewType().
     */
    override fun getViewType() = R.layout.item_number_stepper_view + 100

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.item_number_stepper_view, parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        holder.binding.text = customField.formFieldLabel
        holder.binding.label.setTypeface(null, Typeface.BOLD)

        // Empty text starts the counter at 0; any other text must be a plain integer for toInt.
        val intValue = if (customField.value.isNotEmpty()) customField.value.toInt() else 0
        holder.binding.stepCounter.stepCount.set(intValue)

        holder.binding.stepCounter.stepMin = 0
        holder.binding.stepCounter.stepMax = 99

        // Assigning this item replaces any listener a previous item left on a recycled holder, so
        // steps update only this item's field.
        holder.binding.stepCounter.listener = this
    }

    /**
     * Stores the count as decimal text, e.g. 12 becomes "12", the form parsed back on the next
     * bind.
     */
    override fun onStepChanged(stepCount: Int) {
        customField.value = stepCount.toString()
    }
}
