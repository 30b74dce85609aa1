/*
 * A FrameLayout row that shows one event category with an icon and a toggle switch, and keeps the
 * category's filtered flag in step with that switch. Info must run before any tap or switch
 * change, because it stores the model and registers both listeners. A tap on the row flips the
 * flag and the switch and tells the listener, while moving the switch alone only writes the flag.
 */
package brinomex.com.brinomex.ui.event.recycler.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import brinomex.com.brinomex.databinding.ItemEventFilterItemViewBinding
import brinomex.com.brinomex.models.events.EventCategModel

class EventFilterItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Set only by info; a tap or switch change before info would throw, since this lateinit field
     * is still unset.
     */
    private lateinit var eventCategModel: EventCategModel

    private val binding: ItemEventFilterItemViewBinding =
        ItemEventFilterItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: OnFilterClicked? = null

    interface OnFilterClicked {
        fun onFilterChecked(checked: Boolean)
    }

    /**
     * Returns this so a caller can build and add the view in one expression.
     */
    fun info(eventCategModel: EventCategModel): EventFilterItem {
        this.eventCategModel = eventCategModel
        binding.category = eventCategModel
        binding.iconId = eventCategModel.drawable
        // The switch state is set before the listener is attached on the next line, so this first
        // assignment does not go through onCheckedChanged.
        binding.toggleSwitch.isChecked = eventCategModel.filtered
        binding.toggleSwitch.setOnCheckedChangeListener(this)
        binding.executePendingBindings()
        setOnClickListener(this)
        return this
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        eventCategModel.filtered = checked
    }

    /**
     * Setting isChecked here also fires onCheckedChanged, which writes the same value to the model
     * a second time.
     */
    override fun onClick(v: View?) {
        if (eventCategModel.filtered) {
            eventCategModel.filtered = false
            binding.toggleSwitch.isChecked = false
            listener?.onFilterChecked(false)
        } else {
            eventCategModel.filtered = true
            binding.toggleSwitch.isChecked = true
            listener?.onFilterChecked(true)
        }
    }

    /**
     * Goes through onCheckedChanged, so the model flag follows, but the listener is not told.
     */
    fun setChecked(checked: Boolean) {
        binding.toggleSwitch.isChecked = checked
    }


}
