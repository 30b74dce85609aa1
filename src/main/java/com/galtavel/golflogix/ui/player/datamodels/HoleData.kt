/*
 * Holds one hole's layout (par, handicap, tee, green and reference placemarks, hazards) together
 * with the player's recorded stats for it. The generated data-class equality compares every field,
 * while areScoreContentsSame narrows the check to the scoring and hole-identity fields.
 */
package com.galtavel.golflogix.ui.player.datamodels

import com.galtavel.golflogix.core.Fairway
import com.galtavel.golflogix.core.GreenInRegulation
import java.util.Vector

/**
 * Every property is a var and part of the generated equals and hashCode, so changing one after the
 * instance is stored in a hashed collection changes its hash.
 */
data class HoleData(
    var hole: Int = 0,
    var parValue: Int = 0,
    var handicapValue: Int = 0,
    var green: Placemark? = null,
    var reference: Placemark? = null,
    var teePosition: Placemark? = null,
    var fairwayHit: Fairway = Fairway.NONE,
    var score: Int? = null,
    var putts: Int? = null,
    var penalties: Int? = null,
    var chipsGreen: Int? = null,
    var greenSideBunkers: Int? = null,
    var greensInRegulation: GreenInRegulation? = null,
    var scored: Int = 0,
    var fairwayBunkers: Int? = null,
    var pitches: Int? = null,
    var hazards: Vector<Placemark>? = null
) {
    // Compares only the scoring fields; placemarks and hazards are ignored.
    fun areScoreContentsSame(newItem: HoleData): Boolean {
        // Kotlin == on the nullable counts treats null as equal only to null, so a score of null
        // versus 0 counts as changed.
        return this.hole == newItem.hole &&
                this.parValue == newItem.parValue &&
                this.handicapValue == newItem.handicapValue &&
                this.fairwayHit == newItem.fairwayHit &&
                this.score == newItem.score &&
                this.putts == newItem.putts &&
                this.penalties == newItem.penalties &&
                this.chipsGreen == newItem.chipsGreen &&
                this.greenSideBunkers == newItem.greenSideBunkers &&
                this.greensInRegulation == newItem.greensInRegulation &&
                this.scored == newItem.scored &&
                this.fairwayBunkers == newItem.fairwayBunkers &&
                this.pitches == newItem.pitches
    }
}
