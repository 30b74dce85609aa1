/*
 * Adds no members of its own to ResponseBase.
 */
package com.galtavel.golflogix.ui.player.api.response

import com.galtavel.golflogix.core.ResponseBase

class ReportErrorResponse: ResponseBase() {

}
