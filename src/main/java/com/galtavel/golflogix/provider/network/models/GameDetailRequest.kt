/*
 * Maps one game to a Simple XML Game element: each scalar becomes a short-named attribute, and
 * scores are written inline as sibling child elements.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false lets reading skip unknown attributes or elements. When writing, a null totalScore
 * or scores is left out, while other attributes are always written, even defaults such as
 * gid="-1".
 */
@Keep
@Root(name = "Game", strict = false)
data class GameDetailRequest(
    @field:Attribute(name = "gid")
    var gameId: Long = -1,
    @field:Attribute(name = "cid")
    var courseId: String = "",
    @field:Attribute(name = "cName")
    var courseName: String = "",
    @field:Attribute(name = "scid")
    var secondCourseID: String = "",
    @field:Attribute(name = "sDt")
    var startDate: String = "",
    @field:Attribute(name = "eDt", required = false)
    var endDate: String = "",
    @field:Attribute(name = "tName")
    var teeBoxName: String = "",
    @field:Attribute(name = "rt")
    var rating: Double = 0.0,
    @field:Attribute(name = "sl")
    var slope : Double = 0.0,
    @field:Attribute(name = "utl", required = false)
    var totalScore : Int? = null,
    @field:ElementList(inline = true, required = false)
    var scores : List<ScoreRequest>? = null
)
