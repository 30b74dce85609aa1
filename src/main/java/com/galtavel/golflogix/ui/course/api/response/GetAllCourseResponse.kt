/*
 * Holds the courses Gson reads from the "list" key, which stays null when the key is missing.
 */
package com.galtavel.golflogix.ui.course.api.response

import com.galtavel.golflogix.core.ResponseBase
import com.galtavel.golflogix.ui.course.model.Course

class GetAllCourseResponse(
    var list: List<Course>? = null
) : ResponseBase()
