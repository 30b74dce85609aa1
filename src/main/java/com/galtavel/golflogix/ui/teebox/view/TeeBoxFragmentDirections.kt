/*
 * Builds the navigation action to the add-tee-box destination, carrying the course id in its
 * arguments Bundle under the key courseId, with 0 when none is given.
 */
package com.galtavel.golflogix.ui.teebox.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtavel.golflogix.R

class TeeBoxFragmentDirections private constructor() {
  data class ActionToAddTeeBoxFragment(val courseId: Int = 0) : NavDirections {
    override val actionId: Int
      get() = R.id.actionToAddTeeBoxFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("courseId", this.courseId)
        return result
      }
  }

  companion object {
    fun actionToAddTeeBoxFragment(courseId: Int = 0): NavDirections =
        ActionToAddTeeBoxFragment(courseId)
  }
}
