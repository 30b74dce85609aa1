/*
 * Simple XML body with a GetCourseListByCountryStateCode root that carries only a required country
 * element, which defaults to an empty string; GetAllCourseRequest uses the same root but also adds
 * state.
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
data class GetAllCountryCourseRequest (
    @field:Element(name = "country",required = true)
    var country: String = "",
) : RequestBase()
