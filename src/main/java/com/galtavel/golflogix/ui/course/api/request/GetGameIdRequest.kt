/*
 * GetMaxRoundId request body that declares no elements, so only the namespaced root and anything
 * from RequestBase are written.
 */
package com.galtavel.golflogix.ui.course.api.request

import com.galtavel.golflogix.core.RequestBase

import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetMaxRoundId", strict = false)
@Namespace(reference = "https://www.golflogix.com/")
class GetGameIdRequest : RequestBase()
