/*
 * Reads the status of a round submission. IsSuccess and ErrorCode are required, so a reply missing
 * either fails to parse.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * An absent Description keeps its empty-string default.
 */
@Root(strict = false)
@Keep
data class SubmitScorecardSoapResponseData(
        @field:Element(name = "IsSuccess")
        var isSuccess: Boolean = false,
        @field:Element(name = "ErrorCode")
        var errorCode: Int = 100,
        @field:Element(name = "Description", required = false)
        var description: String? = ""
):GolfModel
