/*
 * Describes one hole's scoring for a player in a game as a Simple XML Score element, where each
 * property becomes one attribute with a short wire name such as gid, puts or gchip.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Because strict is false, reading skips XML content that matches no property. The field targets
 * put the annotations on the backing fields, where Simple XML reads them. Every property has a
 * default, so the class also gets a no-argument constructor. Numeric fields start at -1, except
 * hole, which starts at 0.
 */
@Root(name = "Score", strict = false)
@Keep
data class ScoreRequest(

        @field:Attribute(name = "gid")
        var gameId: Long = -1L,

        @field:Attribute(name = "hole")
        var hole: Int = 0,

        @field:Attribute(name = "score")
        var score: Int = -1,

        @field:Attribute(name = "par")
        var par: Int = -1,

        @field:Attribute(name = "puts")
        var puts: Int = -1,

        @field:Attribute(name = "penal")
        var penalties: Int = -1,

        @field:Attribute(name = "chip")
        var chip: Int = -1,

        @field:Attribute(name = "gr")
        var gir: Int = -1,

        @field:Attribute(name = "fh")
        var fairwayHit: Int = -1,

        @field:Attribute(name = "fbkr")
        var fairwayBunkers: Int = -1,

        @field:Attribute(name = "ptch")
        var pitches: Int = -1,

        @field:Attribute(name = "pid")
        var playerId: Int = -1,

        @field:Attribute(name = "hc")
        var handicap: Int = -1,

        @field:Attribute(name = "gchip")
        var greensideBunkers: Int = -1
)
