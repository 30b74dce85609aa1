/*
 * Holds the course id and game id passed to the tee box screen and converts them to and from a
 * Bundle under the keys courseId and gameId. A missing key reads back as 0.
 */
package com.galtavel.golflogix.ui.teebox.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class TeeBoxFragmentArgs(
  val courseId: Int = 0,
  val gameId: Long = 0,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("courseId", this.courseId)
    result.putLong("gameId", this.gameId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeeBoxFragmentArgs {
      bundle.classLoader = TeeBoxFragmentArgs::class.java.classLoader
      val __courseId : Int
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getInt("courseId")
      } else {
        __courseId = 0
      }
      val __gameId : Long
      if (bundle.containsKey("gameId")) {
        __gameId = bundle.getLong("gameId")
      } else {
        __gameId = 0
      }
      return TeeBoxFragmentArgs(__courseId, __gameId)
    }
  }
}
