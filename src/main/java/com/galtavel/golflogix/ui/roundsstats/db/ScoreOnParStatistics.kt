/*
 * Pairs a score with its parValue; both are immutable integers.
 */
package com.galtavel.golflogix.ui.roundsstats.db

data class ScoreOnParStatistics(
    val score: Int,
    val parValue: Int
)
