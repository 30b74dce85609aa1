/*
 * Carries one player's scorecard display settings for a game as a Simple XML ScoreSetting element.
 * It holds integer show flags for each statistic, plus the tee box name, rating and slope values.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Every attribute except isemail keeps Simple XML's default of required, so reading fails when one
 * is absent. With strict set to false, extra attributes are ignored. The show flags are plain
 * integers that default to 0. Rating and slop are written as decimal text.
 */
@Root(name = "ScoreSetting", strict = false)
@Keep
data class ScorecardSettingRequest(

        @field:Attribute(name = "gid")
        var gameId: Long = -1L,

        @field:Attribute(name = "pid")
        var playerId: Int = -1,

        @field:Attribute(name = "stat")
        var scoreStat: Int = 0,

        @field:Attribute(name = "score")
        var showScore: Int = 0,

        @field:Attribute(name = "ptt")
        var showPutts: Int = 0,

        @field:Attribute(name = "penal")
        var showPenalties: Int = 0,

        @field:Attribute(name = "schip")
        var showChips: Int = 0,

        @field:Attribute(name = "fh")
        var showFairwayHit: Int = 0,

        @field:Attribute(name = "gchip")
        var showGreensideBunkers: Int = 0,

        @field:Attribute(name = "fbkr")
        var showFairwayBunkers: Int = 0,

        @field:Attribute(name = "ptch")
        var showPitches: Int = 0,

        @field:Attribute(name = "gir")
        var showGIR: Int = 0,

        @field:Attribute(name = "tName")
        var teeBoxName: String = "",

        @field:Attribute(name = "rt")
        var rating: Double = 0.0,

        @field:Attribute(name = "sl")
        var slop: Double = 0.0,

        @field:Attribute(name = "isemail", required = false)
        var sendScorecardInEmail: Int = 0
)
