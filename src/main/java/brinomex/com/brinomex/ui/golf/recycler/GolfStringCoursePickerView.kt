/*
 * A FrameLayout that wraps a spinner of golf course names and reports a picked GolfCourse to
 * listener. info must run first: it stores the courses, builds a StringSpinnerAdapter from their
 * names in the same order, preselects a course by courseId and only then attaches itself as the
 * selection listener. Each spinner position indexes straight into courses. Entries with an empty
 * courseId never reach the listener, and fewer than two courses leave the spinner disabled and
 * transparent.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfStringPickerViewBinding
import brinomex.com.brinomex.models.golf.GolfCourse
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlin.jvm.JvmOverloads

class GolfStringCoursePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener {
    lateinit var courses: List<GolfCourse>
    var listener: OnCourseListener? = null
    private val binding: ItemGolfStringPickerViewBinding

    init {
        binding = ItemGolfStringPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun info(values: List<GolfCourse> = emptyList(), selectedCourse: GolfCourse? = null): GolfStringCoursePickerView {
        val isViewEnabled = values.size > 1
        courses = if (isViewEnabled) ArrayList(values) else values

        // The fourth adapter argument is false here even when the list is selectable, whereas the
        // club picker passes isViewEnabled there.
        binding.spinner.adapter = StringSpinnerAdapter(context,
                courses.map(GolfCourse::courseName),
                if (isViewEnabled)
                    R.layout.C2
                else
                    R.layout.D2,
                R.layout.B2,
                false, false)

        // A single course is already shown at position 0, so preselection is skipped.
        if (courses.size > 1) {
            setSelected(selectedCourse)
        }
        binding.spinner.onItemSelectedListener = this

        // Remove the drop down arrow and set a transparent background
        if (!isViewEnabled) {
            binding.spinner.isEnabled = false
            binding.spinner.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
        return this
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // An entry whose courseId is empty is shown but notifies no one when selected.
        courses[position].courseId.apply {
            if (length > 0) {
                listener?.onCourseSelected(courses[position])
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) { /* No-op */ }

    fun setSelected(selectedCourse: GolfCourse?) {
        if (selectedCourse != null) {
            courses.indices.forEach {
                // Courses are matched on courseId and the first match wins. A null course or no
                // match keeps the current selection.
                if (courses[it].courseId == selectedCourse.courseId) {
                    binding.spinner.setSelection(it)
                    return
                }
            }
        }
    }

    interface OnCourseListener {
        fun onCourseSelected(golfCourse: GolfCourse)
    }
}
