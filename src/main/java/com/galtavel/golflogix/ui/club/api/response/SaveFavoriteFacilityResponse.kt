/*
 * Response for saving a favorite facility; adds no fields beyond ResponseBase.
 */
package com.galtavel.golflogix.ui.club.api.response

import com.galtavel.golflogix.core.ResponseBase

class SaveFavoriteFacilityResponse : ResponseBase()
