/*
 * Builds every picker value once, at construction, and keeps each spinner's shown list
 * index-aligned with the list whose values reach the listener, so a position turns back into a
 * value by plain indexing. Only the date picker shows and reports different strings: dateLabels
 * feeds its adapter, while dates feeds the listener. setSelectedPositions moves the pickers by
 * looking values up in those same lists. The listener field is read at every pick, so it can be
 * supplied after construction.
 */
package brinomex.com.brinomex.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The dining search form's three pickers in a row: party size (1 to 20), date (today and the next
 * 59 days, shown as Today, Tomorrow, then "EE, MMM d", reported as yyyy-MM-dd) and time (every half
 * hour from 6:00 AM to 11:30 PM, "h:mm a"). Every pick goes to the ItemSelectedListener, the first
 * ones included, so the caller's filter starts from what the pickers show.
 */
class DiningSearchFormSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ItemSelectedListener {
        fun onHeadCountSelected(position: Int, headCount: String)
        fun onDateSelected(position: Int, date: String)
        fun onTimeSelected(position: Int, time: String)
    }

    /**
     * Strings, so the adapter and setSelectedPositions compare text; index i holds i + 1, and the
     * default position 1 is "2".
     */
    private val headCounts = (1..20).map { it.toString() }

    // yyyy-MM-dd values and their labels, index for index
    private val dates: List<String>
    private val dateLabels: List<String>

    /**
     * Thirty-six entries: 6:00 AM plus 30 minutes each, so the last is 35 × 30 = 1050 minutes
     * later, at 11:30 PM.
     */
    private val times: List<String>

    private val headCountSpinner = Spinner(context)
    private val dateSpinner = Spinner(context)
    private val timeSpinner = Spinner(context)

    /**
     * Null until setSelectedListener or setSelectedPositions supplies one; picks made before then
     * reach no one.
     */
    private var listener: ItemSelectedListener? = null

    init {
        orientation = HORIZONTAL
        val day = Calendar.getInstance()
        val value = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val label = SimpleDateFormat("EE, MMM d", Locale.US)
        val dateValues = mutableListOf<String>()
        val labels = mutableListOf<String>()
        // Adding to DAY_OF_MONTH rolls over month and year ends, so the last day of a month is
        // followed by the 1st of the next.
        for (i in 0 until 60) {
            dateValues.add(value.format(day.time))
            labels.add(
                when (i) {
                    0 -> "Today"
                    1 -> "Tomorrow"
                    else -> label.format(day.time)
                }
            )
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        dates = dateValues
        dateLabels = labels

        val time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 6); set(Calendar.MINUTE, 0) }
        val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
        // format runs before each add, so the first entry is 6:00 AM rather than 6:30.
        times = (0 until 36).map {
            timeFormat.format(time.time).also { time.add(Calendar.MINUTE, 30) }
        }

        headCountSpinner.adapter = StringSpinnerAdapter(context, headCounts)
        dateSpinner.adapter = StringSpinnerAdapter(context, dateLabels)
        timeSpinner.adapter = StringSpinnerAdapter(context, times)
        for (spinner in listOf(headCountSpinner, dateSpinner, timeSpinner)) {
            addView(spinner, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // two guests, today, the next half hour still to come
        headCountSpinner.setSelection(1)
        val now = Calendar.getInstance()
        val nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // Rounds the minutes since 6:00 AM up to the next half-hour slot. At 7:10, nowMinutes is
        // 430, and (430 − 360 + 29) / 30 = 3, which is 7:30 AM; at exactly 7:30 it stays 3. Before
        // about 5:31 the result is at most 0, and after 11:30 PM it exceeds 35, so coerceIn clamps
        // to the first or last slot.
        timeSpinner.setSelection(((nowMinutes - 6 * 60 + 29) / 30).coerceIn(0, times.size - 1))

        headCountSpinner.onItemSelectedListener = selected { listener?.onHeadCountSelected(it, headCounts[it]) }
        dateSpinner.onItemSelectedListener = selected { listener?.onDateSelected(it, dates[it]) }
        timeSpinner.onItemSelectedListener = selected { listener?.onTimeSelected(it, times[it]) }
    }

    private fun selected(report: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = report(position)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Shows the given picks; null or unknown values leave a picker as it is. date is a yyyy-MM-dd
     * value or its label (Today, Tomorrow, "EE, MMM d").
     */
    fun setSelectedPositions(
        headCount: Int? = null,
        date: String? = null,
        time: String? = null,
        listener: ItemSelectedListener? = null
    ) {
        headCounts.indexOf(headCount?.toString()).takeIf { it >= 0 }?.let { headCountSpinner.setSelection(it) }
        // The yyyy-MM-dd values are tried first; the elvis falls back to the labels only when that
        // lookup finds nothing, so "Today" selects position 0.
        dates.indexOf(date).takeIf { it >= 0 }?.let { dateSpinner.setSelection(it) }
            ?: dateLabels.indexOf(date).takeIf { it >= 0 }?.let { dateSpinner.setSelection(it) }
        // time must match the "h:mm a" text exactly, such as "7:30 PM"; anything else is skipped.
        times.indexOf(time).takeIf { it >= 0 }?.let { timeSpinner.setSelection(it) }
        // A null argument keeps the current listener, so this call can never clear it.
        if (listener != null) setSelectedListener(listener)
    }

    fun setSelectedListener(listener: ItemSelectedListener) {
        this.listener = listener
    }

    fun setAllEnabled(enabled: Boolean) {
        headCountSpinner.isEnabled = enabled
        dateSpinner.isEnabled = enabled
        timeSpinner.isEnabled = enabled
    }
}
