/*
 * Wraps one additional-headcount model as a recycler row that shows a bold heading above a number
 * stepper. The item inflates the stepper layout, and binding copies the model's heading and
 * headcount into the view, fixes the range at 0 to 99, and registers the item itself as the step
 * listener. Each step change is then written straight back into the wrapped model, so the model
 * always holds the latest count. Equality and hash depend only on the model's number, so two items
 * with the same number but different counts compare equal.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemNumberStepperViewBinding
import brinomex.com.brinomex.models.dining.DiningAdditionHeadcountModel
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepCounter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningAdditionalHeadcountListItem(
	val additionHeadcount: DiningAdditionHeadcountModel
) : BaseRecyclerItem, NumberStepCounter.OnStepListener, Parcelable {

	override fun getViewType() = R.layout.item_number_stepper_view

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val binding = ItemNumberStepperViewBinding.bind(itemView)
	}

	override fun createViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToRoot: Boolean,
	): ViewHolder {
		val view = inflater.inflate(getViewType(), parent, attachToRoot)
		return ViewHolder(view)
	}

	override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
		val listItem = holder as ViewHolder
		listItem.binding.text = additionHeadcount.heading
		listItem.binding.label.setTypeface(null, Typeface.BOLD)
		// The stepper is seeded with the stored headcount before the range and listener are set.
		listItem.binding.stepCounter.stepCount.set(additionHeadcount.headcount)
		listItem.binding.stepCounter.stepMin = 0
		listItem.binding.stepCounter.stepMax = 99
		// Registering the item itself routes every step change to onStepChanged.
		listItem.binding.stepCounter.listener = this
		listItem.binding.executePendingBindings()
	}

	/**
	 * Only the model's number is compared; heading and headcount are ignored, so a changed count
	 * alone does not make items differ.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as DiningAdditionalHeadcountListItem

		return this.additionHeadcount.number == other.additionHeadcount.number
	}

	override fun hashCode(): Int {
		return this.additionHeadcount.number.hashCode()
	}

	/**
	 * This mutates the shared model in place, which is how the chosen count reaches whoever holds
	 * that model.
	 */
	override fun onStepChanged(stepCount: Int) {
		additionHeadcount.headcount = stepCount
	}
}
