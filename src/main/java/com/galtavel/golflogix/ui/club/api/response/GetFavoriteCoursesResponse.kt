/*
 * Response carrying a list of favorite courses, null by default, atop ResponseBase.
 */
package com.galtavel.golflogix.ui.club.api.response

import com.galtavel.golflogix.core.ResponseBase
import com.galtavel.golflogix.ui.course.model.Course

class GetFavoriteCoursesResponse(
    var courseList: List<Course>? = null
) : ResponseBase()
