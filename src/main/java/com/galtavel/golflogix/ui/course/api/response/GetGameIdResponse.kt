/*
 * Carries the response's gameId, which stays 0 when the JSON omits it.
 */
package com.galtavel.golflogix.ui.course.api.response

import com.galtavel.golflogix.core.ResponseBase

class GetGameIdResponse(
    var gameId: Long = 0
) : ResponseBase()
