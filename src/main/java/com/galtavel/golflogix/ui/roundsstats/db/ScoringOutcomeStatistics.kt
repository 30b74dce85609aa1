/*
 * Holds per-player counts of holes in each result relative to par.
 */
package com.galtavel.golflogix.ui.roundsstats.db

data class ScoringOutcomeStatistics(
    val eagles: Int, val birdies: Int, val pars: Int,
    val bogeys: Int, val twoBogeys: Int, val threeBogeys: Int,
    val ace1: Int, val ace2: Int, val ace3: Int, val albatross: Int
)
