/*
 * Maps a service reply's status fields and its CourseRounds payload. Every element is optional, so
 * one that is absent keeps its default: not successful, error code 100, an empty description and
 * empty lists.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because the root is non-strict, reply elements with no matching field are ignored.
 */
@Root(strict = false)
@Keep
data class ScorecardSoapResponseData(
        @field:Element(name = "IsSuccess", required = false)
        var isSuccess: Boolean = false,
        @field:Element(name = "ErrorCode", required = false)
        var errorCode: Int = 100,
        @field:Element(name = "Description", required = false)
        var description: String? = "",
        @field:Element(name = "CourseRounds", required = false)
        var data: ScorecardSoapResponse = ScorecardSoapResponse(),
        @field:Element(name = "CHOutput", required = false)
        var lastUpdatedServerTimeStamp: String? = null
):GolfModel
