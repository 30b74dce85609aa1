/*
 * Response carrying a list of facilities, null by default, on top of ResponseBase.
 */
package com.galtavel.golflogix.ui.club.api.response

import com.galtavel.golflogix.core.ResponseBase
import com.galtavel.golflogix.ui.club.model.Facility

data class GetAllFacilitiesResponse(

    var facilityList: List<Facility>? = null

) : ResponseBase()
