/*
 * Request for SaveFavoriteFacility. It mirrors DeleteFavoriteFacilityRequest, with the same
 * namespace and a required integer facilityId, but uses a different root name.
 */
package com.galtavel.golflogix.ui.club.api.request

import androidx.annotation.Keep
import com.galtavel.golflogix.core.RequestBase
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "https://www.soap-service.example/")
@Root(name = "SaveFavoriteFacility", strict = false)
@Keep
class SaveFavoriteFacilityRequest(
    @field:Element(name = "facilityId", required = true) val facilityId: Int,
) : RequestBase()
