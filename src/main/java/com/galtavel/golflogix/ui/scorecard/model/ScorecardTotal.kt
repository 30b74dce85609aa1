/*
 * Holds summed scorecard values: score and putts start as null, other totals at zero, and GIR and
 * fairway hit as pairs of counts.
 */
package com.galtavel.golflogix.ui.scorecard.model

data class ScorecardTotal(
    var totalParValue: Int = 0,
    var totalScore: Int? = null,
    var totalPutts: Int? = null,
    var totalFairwayBunkers: Int = 0,
    var totalGreensideBunkers: Int = 0,
    var totalPitches: Int = 0,
    var totalChips: Int = 0,
    var totalPenalties: Int = 0,
    var totalGir: Pair<Int, Int> = Pair(0, 0),
    var totalFairwayHit: Pair<Int, Int> = Pair(0, 0)
)
