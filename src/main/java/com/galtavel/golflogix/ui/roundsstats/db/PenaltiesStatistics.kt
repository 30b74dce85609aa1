/*
 * Penalty and chip counts; total sits outside the constructor, so Room ignores it.
 */
package com.galtavel.golflogix.ui.roundsstats.db

import androidx.room.Ignore

data class PenaltiesStatistics(
    val penalties: Int = 0,
    val chipsSand: Int = 0,
    val chipsGreen: Int = 0
) {
    @Ignore
    var total = 0
}
