/*
 * Request for GetUserID that carries userId as a required string element. UserIdParser, by
 * contrast, yields the ID as an Int.
 */
package com.galtavel.golflogix.ui.club.api.request

import androidx.annotation.Keep
import com.galtavel.golflogix.core.RequestBase
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "https://www.soap-service.example/")
@Root(name = "GetUserID", strict = false)
@Keep
class GetUserIdRequest(
    @field:Element(name = "userId", required = true) val userId: String,
) : RequestBase()
