/*
 * Reply to a delete-favorite call, with no fields beyond ResponseBase.
 */
package com.galtavel.golflogix.ui.course.api.response

import com.galtavel.golflogix.core.ResponseBase

class DeleteFavoriteCourseResponse : ResponseBase()
