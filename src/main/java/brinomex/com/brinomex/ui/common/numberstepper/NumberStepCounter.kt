/*
 * A FrameLayout stepper that inflates a data-binding layout and binds itself to it. stepCount,
 * allowMinus and allowPlus are the observable state. A plus or minus step computes the new count,
 * updates both enable flags against the optional stepMin and stepMax, stores the count, and then
 * tells the listener. Setting either bound re-checks the flags against the current count and
 * refreshes the binding.
 */
package brinomex.com.brinomex.ui.common.numberstepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import brinomex.com.brinomex.databinding.WidgetStepCounterViewBinding

class NumberStepCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetStepCounterViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null bound leaves that side always enabled. Example: with stepMin 0, a count of 0 disables
     * minus and a count of 1 enables it.
     */
    fun checkButtonStatus(currentCount: Int) {
        stepMin?.let {
            allowMinus.set(currentCount > it)
        } ?: allowMinus.set(true)

        stepMax?.let {
            allowPlus.set(currentCount < it)
        } ?: allowPlus.set(true)
    }

    var stepCount: ObservableInt = ObservableInt(0)
    var stepMin: Int? = null
        set(value) {
            field = value
            checkButtonStatus(stepCount.get())
            binding.notifyChange()
        }
    var stepMax: Int? = null
        set(value) {
            field = value
            checkButtonStatus(stepCount.get())
            binding.notifyChange()
        }

    var allowMinus = ObservableBoolean(false)
    var allowPlus = ObservableBoolean(true)


    /**
     * The flags are computed from the new value before it is stored. The bounds are not enforced
     * here, only reflected in allowMinus and allowPlus.
     */
    fun onMinusClicked() {
        val newCount = stepCount.get() - 1
        checkButtonStatus(newCount)
        stepCount.set(newCount)
        listener?.onStepChanged(stepCount.get())
    }

    fun onPlusClicked() {
        val newCount = stepCount.get() + 1
        checkButtonStatus(newCount)
        stepCount.set(newCount)
        listener?.onStepChanged(stepCount.get())
    }

    var listener: OnStepListener? = null

    // Bound only after the observable state above has been initialized
    init {
        binding.setCounter(this)
        binding.executePendingBindings()
    }

    interface OnStepListener {
        fun onStepChanged(stepCount: Int)
    }

}
