/*
 * Serializes a GetTeeBoxByCourse SOAP body carrying one required courseId element; strict = false
 * lets reads skip unknown elements.
 */
package com.galtavel.golflogix.ui.teebox.api.request

import androidx.annotation.Keep
import com.galtavel.golflogix.core.RequestBase
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetTeeBoxByCourse", strict = false)
@Namespace(reference = "https://www.teeapp.example/")
@Keep
class GetTeeBoxByCourseRequest(@field:Element(name = "courseId", required = true) val courseId: Int) :
    RequestBase()
