/*
 * Holds parsed tee boxes plus the status fields that ResponseBase carries.
 */
package com.galtavel.golflogix.ui.teebox.api.response

import com.galtavel.golflogix.core.ResponseBase
import com.galtavel.golflogix.ui.teebox.model.TeeBox

class GetTeeBoxByCourseResponse(var list: List<TeeBox>? = null) : ResponseBase()
