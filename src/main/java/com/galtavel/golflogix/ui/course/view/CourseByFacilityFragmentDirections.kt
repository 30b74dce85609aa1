/*
 * Builds the navigation request for leaving this screen for the single-course screen. The
 * companion factory wraps a Header and a Course in an ActionToSingleCourseFragment. That object's
 * actionId identifies the navigation action, and its arguments getter packs both values into a
 * Bundle under "arg_header" and "arg_course_selected", the only keys the destination can find them
 * under.
 */
package com.galtavel.golflogix.ui.course.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtavel.golflogix.R
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.course.model.Course
import java.io.Serializable

/**
 * The private constructor means callers use only the companion factory and never create an
 * instance.
 */
class CourseByFacilityFragmentDirections private constructor() {

    companion object {

        fun actionToSingleCourseFragment(argHeader: Header, argCourseSelected: Course): NavDirections = ActionToSingleCourseFragment(argHeader, argCourseSelected)
    }

    /**
     * Being a data class, two actions carrying equal header and course values compare equal.
     */
    data class ActionToSingleCourseFragment(val argHeader: Header, val argCourseSelected: Course) : NavDirections {
        override val actionId: Int
            get() = R.id.o

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so callers never share or
                // mutate one another's copy.
                val result = Bundle()
                // Parcelable is preferred over Serializable when the declared type implements
                // both.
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
                    // Reached only when Course implements neither interface; the header already
                    // stored is lost with this Bundle.
                    throw UnsupportedOperationException(Course::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
