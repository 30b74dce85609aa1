/*
 * Simple XML request body with a namespaced GetCoursesByFacility root and one required integer
 * facilityID element; @Keep stops shrinking from removing or renaming the reflected field.
 */
package com.galtavel.golflogix.ui.course.api.request

import androidx.annotation.Keep

import com.galtavel.golflogix.core.RequestBase

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetCoursesByFacility", strict = false)
@Namespace(reference = "https://www.golflogix.com/")
@Keep
data class GetFacilityCourseRequest (
    @field:Element(name = "facilityID",required = true)
    val facilityID: Int
): RequestBase()
