/*
 * Holds the play screen's navigation arguments: two required strings and optional CourseData. They
 * are stored in a Bundle under the keys "ekey", "eiv" and "extra_course_data". toBundle stores the
 * course data as Parcelable or Serializable, depending on which interface CourseData implements.
 * fromBundle rejects a missing or null string and falls back to null course data.
 */
package com.galtavel.golflogix.ui.player.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import java.io.Serializable

data class PlayScreenFragmentArgs(
  val ekey: String,
  val eiv: String,
  val extraCourseData: CourseData? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ekey", this.ekey)
    result.putString("eiv", this.eiv)
    // Parcelable is checked first. If CourseData implements neither interface, the key is not
    // written, and fromBundle then returns null course data.
    if (Parcelable::class.java.isAssignableFrom(CourseData::class.java)) {
      result.putParcelable("extra_course_data", this.extraCourseData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CourseData::class.java)) {
      result.putSerializable("extra_course_data", this.extraCourseData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayScreenFragmentArgs {
      // Setting the class loader lets custom classes such as CourseData be unmarshalled from the
      // bundle.
      bundle.setClassLoader(PlayScreenFragmentArgs::class.java.classLoader)
      val __ekey : String?
      if (bundle.containsKey("ekey")) {
        __ekey = bundle.getString("ekey")
        // A key that is present but holds null fails just like a missing key.
        if (__ekey == null) {
          throw IllegalArgumentException("Argument \"ekey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ekey\" is missing and does not have an android:defaultValue")
      }
      val __eiv : String?
      if (bundle.containsKey("eiv")) {
        __eiv = bundle.getString("eiv")
        if (__eiv == null) {
          throw IllegalArgumentException("Argument \"eiv\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eiv\" is missing and does not have an android:defaultValue")
      }
      val __extraCourseData : CourseData?
      if (bundle.containsKey("extra_course_data")) {
        // The check is on the CourseData class, not on the stored value. A stored value of another
        // type fails the cast below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(CourseData::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseData::class.java)) {
          __extraCourseData = bundle.get("extra_course_data") as CourseData?
        } else {
          throw UnsupportedOperationException(CourseData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives null, the same as the constructor default.
        __extraCourseData = null
      }
      return PlayScreenFragmentArgs(__ekey, __eiv, __extraCourseData)
    }
  }
}
