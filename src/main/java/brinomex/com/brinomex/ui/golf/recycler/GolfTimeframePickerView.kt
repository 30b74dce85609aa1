/*
 * Builds a compound view that lets the user choose either anytime or a start-to-end time range.
 * Tapping the button clears both times and marks anytime as selected. Tapping the container clears
 * them, marks the range as selected and opens a time picker. onTimeSet then fills startTime and
 * opens a second picker for endTime. The setters for both times mirror the values into two text
 * views, and setTime restores a saved state without opening a picker.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfTimeframePickerViewBinding
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.MaterialDatePickerUtil

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

class GolfTimeframePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    private var binding: ItemGolfTimeframePickerViewBinding =
        ItemGolfTimeframePickerViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        binding.button.setOnClickListener(this)
        binding.container.setOnClickListener(this)
    }

    var startTime: String? = null
        set(value) {
            field = value
            // Only the label falls back to a default text. The field itself stays null, which
            // onTimeSet relies on.
            binding.subtitleText.text = value ?: "9:00 AM"
        }
    var endTime: String? = null
        set(value) {
            field = value
            binding.unitText.text = value ?: "5:00 PM"
        }

    /**
     * While this is null, startTimePickers does nothing, so a container tap selects the range but
     * leaves both times empty.
     */
    var fragmentManager: FragmentManager? = null

    private fun setAnytime() {
        startTime = null
        endTime = null
        with(binding) {
            button.isSelected = true
            container.isSelected = false
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.a))
        }
    }

    /**
     * onClick calls this with no arguments, which clears both times and so starts the picker
     * sequence.
     */
    private fun setTimeRange(start: String? = null, end: String? = null) {
        startTime = start
        endTime = end
        with(binding) {
            button.isSelected = false
            container.isSelected = true
            // Without a complete range, ask the user for the start time first
            if (start == null || end == null)
                startTimePickers(9, 0)
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.d))
        }
    }

    /**
     * The hour and minute only preset the picker. 9:00 and 17:00 match the default labels.
     */
    private fun startTimePickers(hour: Int, minute: Int) {
        fragmentManager?.let { MaterialDatePickerUtil.createTimePicker(it, this, hour, minute) }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            binding.button.id -> setAnytime()
            binding.container.id -> setTimeRange()
        }
    }

    /**
     * Both times empty sets startTime and opens the end picker at 17:00. Only startTime set fills
     * endTime. Once both are set, further results are ignored. For example, 14, 5, 0 builds
     * "14:5:0" without zero padding and parses it with HH:mm:ss.
     */
    override fun onTimeSet(view: TimePickerDialog?, hours: Int, minutes: Int, seconds: Int) {
        if (startTime.isNullOrEmpty() && endTime.isNullOrEmpty()) {
            startTime =
                DateStringer.getFormattedString("$hours:$minutes:$seconds", "h:mm a", "HH:mm:ss")
            startTimePickers(17, 0)
        } else if (!startTime.isNullOrEmpty() && endTime.isNullOrEmpty()) {
            endTime =
                DateStringer.getFormattedString("$hours:$minutes:$seconds", "h:mm a", "HH:mm:ss")
        }
    }

    /**
     * Only a complete pair restores a range, and any null falls back to anytime.
     */
    fun setTime(start: String? = null, end: String? = null) {
        if (start != null && end != null)
            // Both values are non-null here, so setTimeRange skips the picker.
            setTimeRange(start, end)
        else setAnytime()
    }
}
