/*
 * Request for GetFavoriteCourses with no body fields of its own. It is serialized as a namespaced
 * root plus anything RequestBase contributes.
 */
package com.galtavel.golflogix.ui.club.api.request

import androidx.annotation.Keep
import com.galtavel.golflogix.core.RequestBase
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "https://www.soap-service.example/")
@Root(name = "GetFavoriteCourses", strict = false)
@Keep
class GetFavoriteCoursesRequest : RequestBase()
