/*
 * Wraps the Material date and time picker dialogs so a caller can show one in a single call with
 * optional limits. Each method builds a dialog through newInstance, seeded from a Calendar that is
 * today when none is given. It applies only the limits that were passed, then shows the dialog on
 * the given FragmentManager under the caller's tag or TAG. The chosen value returns only through
 * the supplied listener.
 */
package brinomex.com.brinomex.util

import androidx.fragment.app.FragmentManager

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar

object MaterialDatePickerUtil {
    const val TAG = "DatePickerDialog"
    fun createPicker(fragmentManager: FragmentManager, dateListener: DatePickerDialog.OnDateSetListener
                     , calendar : Calendar? = null, selectableDays:List<Calendar>? = null,  tag : String? = null) {
        // The fields are passed straight from Calendar, so the month stays zero-based, with
        // January as 0.
        val calendar = calendar ?: Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(
            dateListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // A null list leaves every day enabled; a given list limits the choice to those days.
        if (selectableDays != null) {
            dpd.setSelectableDays(selectableDays.toTypedArray())
        }
        dpd.show(fragmentManager, tag ?: TAG)
    }

    fun createPickerMinMax(fragmentManager: FragmentManager, dateListener: DatePickerDialog.OnDateSetListener
                     , calendar : Calendar? = null, minDate : Calendar? = null, maxDate : Calendar? = null  ,  tag : String? = null) {
        val calendar = calendar ?: Calendar.getInstance()
        val dpd = DatePickerDialog.newInstance(
            dateListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        if (minDate != null) {
            dpd.setMinDate(minDate)
        }
        if (maxDate != null) {
            dpd.setMaxDate(maxDate)
        }
        dpd.show(fragmentManager, tag ?: TAG)
    }

    fun createFuturePicker(fragmentManager: FragmentManager, dateListener: DatePickerDialog.OnDateSetListener
                     , calendar : Calendar? = Calendar.getInstance(),  tag : String? = null) {
        val dpd = DatePickerDialog.newInstance(
            dateListener,
            calendar?.get(Calendar.YEAR)!!,
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The starting date also becomes the earliest allowed date; with the default argument, a
        // picker opened on the 10th allows only the 10th onward.
        dpd.minDate = calendar
        dpd.show(fragmentManager, tag ?: TAG)
    }

    fun createTimePicker(fragmentManager: FragmentManager, timeListener: TimePickerDialog.OnTimeSetListener, hour:Int? = null, minute:Int? = null, tag : String? = null) {
        // Passing false selects the 12-hour layout rather than 24-hour mode.
        val dpd = TimePickerDialog.newInstance(timeListener, false)
        // The initial selection is applied only when both hour and minute are given; one without
        // the other is ignored.
        if(hour!= null && minute != null){
            dpd.setInitialSelection(hour, minute)
        }
        dpd.show(fragmentManager, tag ?: TAG)
    }
}
