/*
 * A Parcelable list item that holds a titled counter's state and binds it into a
 * NumberStepCounter. On bind it raises step to at least min, pushes the count and bounds into the
 * counter, and registers itself as the counter's listener. Counter changes come back through
 * onStepChanged into step and go on to stepListener tagged with id. The last bound holder is kept
 * so updateMax can change a live counter.
 */
package brinomex.com.brinomex.ui.common.numberstepper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemNumberStepperViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NumberStepperListItem(
    val id: Int = 0,
    val title: String = "",
    val min: Int = 0,
    var max: Int? = null,
    var step: Int = 0
) : BaseRecyclerItem, NumberStepCounter.OnStepListener {

    /**
     * This field and vHolder are not parceled, so after restore they are null until they are set
     * again or the item is rebound.
     */
    @IgnoredOnParcel
    var stepListener: OnStepItemChanged? = null

    @IgnoredOnParcel
    private var vHolder: ViewHolder? = null

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).let {
            vHolder = holder

            it.binding.let { binding ->
                step = if (step < min) min else step
                binding.setText(title)
                // The count is set before the bounds, so the stepMin and stepMax setters evaluate
                // the flags against this item's count.
                binding.stepCounter?.let { c ->
                    c.stepCount?.set(step)
                }
                binding.stepCounter?.apply {
                    stepMin = min
                    stepMax = max
                    // A recycled counter rebound to another item gets that item as its listener
                    // instead.
                    listener = this@NumberStepperListItem
                }
                binding.executePendingBindings()
            }
        }
    }

    override fun getViewType(): Int =
            R.layout.item_number_stepper_view

    override fun onStepChanged(stepCount: Int) {
        // Storing step lets a later rebind restore the count the user reached.
        step = stepCount
        stepListener?.onStepChanged(id, stepCount)
    }

    /**
     * This changes the counter's bound and stores it in max, so the next bind keeps the new
     * limit.
     */
    fun updateMax(max: Int) {
        this.max = max
        // The identity check skips a held view that has since been rebound to a different item, so
        // another item's counter is not changed.
        vHolder?.binding?.stepCounter?.takeIf { it.listener === this }?.stepMax = max
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemNumberStepperViewBinding = ItemNumberStepperViewBinding.bind(itemView)
    }

    interface OnStepItemChanged {
        fun onStepChanged(id: Int, stepCount: Int)
    }
}
