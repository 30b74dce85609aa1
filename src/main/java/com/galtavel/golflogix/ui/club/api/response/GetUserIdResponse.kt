/*
 * Response carrying a required integer user id, on top of ResponseBase.
 */
package com.galtavel.golflogix.ui.club.api.response

import com.galtavel.golflogix.core.ResponseBase

data class GetUserIdResponse(

    val userId: Int

): ResponseBase()
