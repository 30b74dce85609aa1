/*
 * Counts per chip or pitch kind; each one defaults to zero when omitted.
 */
package com.galtavel.golflogix.ui.roundsstats.db

data class ChipsPitchStatistics(
    val chipsSand: Int = 0,
    val chipsGreen: Int = 0,
    val fairwayBunkers: Int = 0,
    val pitches: Int = 0
)
