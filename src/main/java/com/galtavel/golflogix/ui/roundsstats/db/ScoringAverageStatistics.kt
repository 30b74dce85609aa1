/*
 * Holds per-player round totals: rounds counted and lowest, highest and average score.
 */
package com.galtavel.golflogix.ui.roundsstats.db

data class ScoringAverageStatistics(
    var roundsPlayed: Int = 0,
    var lowScore: Int = 0,
    var highestScore: Int = 0,
    var avgScore: Int = 0
)
