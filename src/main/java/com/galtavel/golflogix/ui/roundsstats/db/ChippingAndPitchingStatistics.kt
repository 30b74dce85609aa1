/*
 * Groups chip and pitch counts, which may be null, with hole, sandSaves and downUp counts.
 */
package com.galtavel.golflogix.ui.roundsstats.db

data class ChippingAndPitchingStatistics(
    val chipsValue: ChipsPitchStatistics?,
    val numberOfSandHolePlayed: Int,
    val numberOfDownHolePlayed: Int,
    val sandSaves: Int,
    val downUp: Int
)
