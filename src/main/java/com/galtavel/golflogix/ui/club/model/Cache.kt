/*
 * Holds one process-wide mutable Facility and Course, both initially null.
 */
package com.galtavel.golflogix.ui.club.model

import androidx.annotation.Keep
import com.galtavel.golflogix.ui.course.model.Course

@Keep
object Cache {
    var facility: Facility? = null
    var course: Course? = null
}
