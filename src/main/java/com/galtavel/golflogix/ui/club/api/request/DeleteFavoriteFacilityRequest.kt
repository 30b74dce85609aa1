/*
 * Simple XML request with root DeleteFavoriteFacility in the given namespace and a required
 * facilityId element. @Keep keeps the class from being removed or renamed by code shrinking, since
 * serialization finds these names by reflection.
 */
package com.galtavel.golflogix.ui.club.api.request

import androidx.annotation.Keep
import com.galtavel.golflogix.core.RequestBase
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "https://www.soap-service.example/")
@Root(name = "DeleteFavoriteFacility", strict = false)
@Keep
class DeleteFavoriteFacilityRequest(
    @field:Element(name = "facilityId", required = true) val facilityId: Int
) : RequestBase()
