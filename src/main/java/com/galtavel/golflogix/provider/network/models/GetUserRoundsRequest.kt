/*
 * GetUserRounds body element in the golflogix namespace, usable as a soapBody. A null
 * lastUpdatedTime leaves its child element out of the XML.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Keep
@Namespace(reference = "https://www.golflogix.com/")
@Root(name = "GetUserRounds", strict = false)
class GetUserRoundsRequest(
    @field:Element(name = "lastUpdatedTime", required = false)
    var lastUpdatedTime : String? = null
) : GolfModel
