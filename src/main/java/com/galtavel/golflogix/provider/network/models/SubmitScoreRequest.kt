/*
 * Builds the SubmitRoundDetails request body. The @Path annotations wrap the games, score settings
 * and players lists in scoreXML, scoreSettingXML and playersXML elements, all under the namespace
 * set on the root.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel
import java.util.ArrayList
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Games must be present. Because of empty = true, an empty settings or players list is still
 * written as an element, while a null one is left out.
 */
@Keep
@Root(name = "SubmitRoundDetails", strict = false)
@Namespace(reference = "https://www.scorecard-service.example/")
class SubmitScoreRequest(
        @field:Path("scoreXML")
        @field:ElementList(name = "Games")
        var games: ArrayList<GameDetailRequest>,

        @field:Path("scoreSettingXML")
        @field:ElementList(empty = true, name = "ScoreSettings", required = false)
        var settings: ArrayList<ScorecardSettingRequest>? = null,

        @field:Path("playersXML")
        @field:ElementList(empty = true, name = "Players", required = false)
        var players: ArrayList<PlayerRequest>?
):GolfModel
