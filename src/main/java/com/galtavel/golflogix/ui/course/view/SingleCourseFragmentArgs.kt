/*
 * Holds the two required navigation arguments of SingleCourseFragment, a Header and a Course, and
 * converts them to and from a Bundle under the keys "arg_header" and "arg_course_selected".
 * toBundle stores each value as Parcelable if its class implements Parcelable, else as
 * Serializable, and otherwise throws UnsupportedOperationException. fromBundle reverses this and
 * is what SingleCourseFragment.onCreate uses. It requires both keys to be present with non-null
 * values and throws IllegalArgumentException otherwise, so any caller navigating here must supply
 * both.
 */
package com.galtavel.golflogix.ui.course.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.course.model.Course

import java.io.Serializable

data class SingleCourseFragmentArgs(
  val argHeader: Header,

  val argCourseSelected: Course
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is written as
    // Parcelable. The test is on the declared class, so every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(Header::class.java)) {
      result.putParcelable("arg_header", this.argHeader as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Header::class.java)) {
      result.putSerializable("arg_header", this.argHeader as Serializable)
    } else {
      throw UnsupportedOperationException(Header::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
      result.putParcelable("arg_course_selected", this.argCourseSelected as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
      result.putSerializable("arg_course_selected", this.argCourseSelected as Serializable)
    } else {
      throw UnsupportedOperationException(Course::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleCourseFragmentArgs {
      // The class loader is set so that reading the stored values can resolve the app's Header and
      // Course classes.
      bundle.setClassLoader(SingleCourseFragmentArgs::class.java.classLoader)
      val __argHeader : Header?
      if (bundle.containsKey("arg_header")) {
        if (Parcelable::class.java.isAssignableFrom(Header::class.java) ||
            Serializable::class.java.isAssignableFrom(Header::class.java)) {
          // bundle.get returns the value whichever way it was stored, so one nullable cast covers
          // both the Parcelable and the Serializable form.
          __argHeader = bundle.get("arg_header") as Header?
        } else {
          throw UnsupportedOperationException(Header::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected here, apart from the missing-key case below.
        if (__argHeader == null) {
          throw IllegalArgumentException("Argument \"arg_header\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_header\" is missing and does not have an android:defaultValue")
      }
      val __argCourseSelected : Course?
      if (bundle.containsKey("arg_course_selected")) {
        // The Course key goes through the same type check, read, null check and missing-key check
        // as the header.
        if (Parcelable::class.java.isAssignableFrom(Course::class.java) ||
            Serializable::class.java.isAssignableFrom(Course::class.java)) {
          __argCourseSelected = bundle.get("arg_course_selected") as Course?
        } else {
          throw UnsupportedOperationException(Course::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argCourseSelected == null) {
          throw IllegalArgumentException("Argument \"arg_course_selected\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_course_selected\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null by the checks above, so they pass as non-null constructor
      // arguments.
      return SingleCourseFragmentArgs(__argHeader, __argCourseSelected)
    }
  }
}
