/*
 * Holds three putt counts from the constructor, plus mutable totals that Room ignores and that
 * stay zero until assigned.
 */
package com.galtavel.golflogix.ui.roundsstats.db

import androidx.room.Ignore

data class PuttingPerformanceStatistics(
    val putts1: Int = 0,
    val putts2: Int = 0,
    val putts3: Int = 0
) {
    @Ignore
    var totalPutts = 0

    @Ignore
    var numberOfHolePlayed = 0

    @Ignore
    var totalGame = 0

    /**
     * Computed on each read; for example, counts 10, 5, 1 give 16.
     */
    val sumOfPuts: Int
        get() = putts1 + putts2 + putts3
}
