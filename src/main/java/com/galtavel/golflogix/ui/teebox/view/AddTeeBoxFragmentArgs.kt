/*
 * Holds the course id navigation argument and converts it to and from a Bundle, using the
 * "courseId" key that both toBundle writes and fromBundle reads.
 */
package com.galtavel.golflogix.ui.teebox.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddTeeBoxFragmentArgs(
    val courseId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddTeeBoxFragmentArgs {
            bundle.classLoader = AddTeeBoxFragmentArgs::class.java.classLoader
            val __courseId : Int
            // A missing key gives 0, the same as the constructor default, so an absent id cannot
            // be told apart from an explicit 0.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getInt("courseId")
            } else {
                __courseId = 0
            }
            return AddTeeBoxFragmentArgs(__courseId)
        }
    }
}
