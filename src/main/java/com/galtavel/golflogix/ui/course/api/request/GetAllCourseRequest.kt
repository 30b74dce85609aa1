/*
 * Simple XML body with a GetCourseListByCountryStateCode root and required country and state
 * elements. Both default to empty strings. State is nullable, yet required = true means Simple XML
 * rejects a null state when it writes the body.
 */
package com.galtavel.golflogix.ui.course.api.request

import androidx.annotation.Keep

import com.galtavel.golflogix.core.RequestBase

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetCourseListByCountryStateCode", strict = false)
@Namespace(reference = "https://www.golflogix.com/")
@Keep
data class GetAllCourseRequest(
    @field:Element(name = "country",required = true)
    var country: String = "",
    @field:Element(name = "state",required = true)
    var state: String? = "",
) : RequestBase()
