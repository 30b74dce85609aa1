/*
 * Holds which per-hole statistics a scorecard shows, as nine mutable flags with only the score
 * shown by default, and compares two such sets flag by flag.
 */
package com.galtavel.golflogix.ui.scorecard.model

data class ScorecardSettings(
    var showScore: Boolean = true,
    var showPutts: Boolean = false,
    var showGIR: Boolean = false,
    var showFairwayHit: Boolean = false,
    var showFairwayBunkers: Boolean = false,
    var showGreensideBunkers: Boolean = false,
    var showPitches: Boolean = false,
    var showChips: Boolean = false,
    var showPenalties: Boolean = false
) {
    /**
     * Compares all nine flags and stops at the first mismatch; since this is a data class over the
     * same nine properties, the result matches ==.
     */
    fun areContentsEqual(settings: ScorecardSettings): Boolean {
        return settings.showScore == showScore &&
            settings.showPutts == showPutts &&
            settings.showGIR == showGIR &&
            settings.showFairwayHit == showFairwayHit &&
            settings.showFairwayBunkers == showFairwayBunkers &&
            settings.showGreensideBunkers == showGreensideBunkers &&
            settings.showPitches == showPitches &&
            settings.showChips == showChips &&
            settings.showPenalties == showPenalties
    }
}
