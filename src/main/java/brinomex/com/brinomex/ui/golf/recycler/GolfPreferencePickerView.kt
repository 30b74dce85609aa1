/*
 * Lets the user pick a course and a time for one lottery preference from two spinners, writing
 * each choice straight back into the Preference object it was given. Each spinner lists a
 * placeholder first and then the preference's options, so a list position is the option index plus
 * one. Picking the placeholder stores an empty GolfCourse or an empty time.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfLotteryPreferencesViewBinding
import brinomex.com.brinomex.models.golf.GolfCourse
import brinomex.com.brinomex.models.golf.GolfLotteryTeamModel
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter

class GolfPreferencePickerView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  val binding: ItemGolfLotteryPreferencesViewBinding = ItemGolfLotteryPreferencesViewBinding
      .inflate(LayoutInflater.from(context), this, true)

  /**
   * Set by info, which must run before anything reads it; the spinner listeners write into this
   * object.
   */
  lateinit var preference: GolfLotteryTeamModel.Preference

  fun info(pref: GolfLotteryTeamModel.Preference, position: Int): GolfPreferencePickerView {
    this.preference = pref

    // The label appends the given position number to the resource text with no separator.
    binding.setLotteryText(context.getString(R.string.e3) + position)

    val courseItems = mutableListOf<String>()

    context.getString(R.string.d3).let {
      courseItems.add(it)
      courseItems.addAll(this.preference.courses.map { course -> course.courseName })

      binding.firstSpinner.adapter = StringSpinnerAdapter(context, courseItems, R.layout.C2, R.layout.B2, true)
      // indexOfFirst returns -1 when the stored course is not in the list, so +1 falls to the
      // placeholder. With courses [A, B] and course B, the selection is 2. Passing false skips the
      // selection animation.
      binding.firstSpinner.setSelection(
          this.preference.courses.indexOfFirst { course -> course == this.preference.course } + 1, false)

      binding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          // The placeholder stores an empty GolfCourse rather than null. A Spinner also reports
          // its initial selection after layout, so a fresh bind lands here with the stored choice.
          if (position == 0) {
            this@GolfPreferencePickerView.preference.course = GolfCourse()
          } else {
            // Position 2 maps back to courses[1], undoing the placeholder offset.
            this@GolfPreferencePickerView.preference.course =
                this@GolfPreferencePickerView.preference.courses[position - 1]
          }
        }
      }
    }

    val timeItems = mutableListOf<String>()

    context.getString(R.string.f3).let {
      timeItems.add(it)
      timeItems.addAll(this.preference.times)

      binding.secondSpinner.adapter = StringSpinnerAdapter(context, timeItems, R.layout.C2, R.layout.B2, true)
      // This uses the same offset as the course spinner, so a time not in the list selects the
      // placeholder at 0.
      binding.secondSpinner.setSelection(
          this.preference.times.indexOfFirst { time -> time == this.preference.time } + 1, false)

      binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          if (position == 0) {
            this@GolfPreferencePickerView.preference.time = ""
          } else {
            this@GolfPreferencePickerView.preference.time =
                this@GolfPreferencePickerView.preference.times[position - 1]
          }
        }
      }
    }

    return this
  }
}
