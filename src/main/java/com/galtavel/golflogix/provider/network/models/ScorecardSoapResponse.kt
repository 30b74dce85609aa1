/*
 * Holds the four lists Simple XML reads from one course-rounds element: games, scores, score
 * settings and players. A list missing from the XML keeps its default, an empty ArrayList, so
 * callers get an empty list rather than null.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import java.util.ArrayList
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false lets the parse skip child elements that have no matching field instead of
 * failing.
 */
@Root(strict = false)
@Keep
data class ScorecardSoapResponse(
        @field:ElementList(name = "Games", required = false)
        var  gameList: ArrayList<GameDetailRequest> = arrayListOf(),
        @field:ElementList(name = "Scores", required = false)
        var  scoreList: ArrayList<ScoreRequest> = arrayListOf(),
        @field:ElementList(name = "ScoreSettings", required = false)
        var  scorecardSettingList: ArrayList<ScorecardSettingRequest> = arrayListOf(),
        @field:ElementList(name = "Players", required = false)
        var  playerList: ArrayList<PlayerRequest> = arrayListOf()
)
