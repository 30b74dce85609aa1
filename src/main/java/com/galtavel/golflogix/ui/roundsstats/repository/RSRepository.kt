/*
 * Reads the rounds matching the deleted and round-end flags inside DatabaseProvider.getDBLocked
 * and maps each row to a Round in a new list.
 */
package com.galtavel.golflogix.ui.roundsstats.repository

import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.roundsstats.model.Round

class RSRepository : BaseRepository() {
    fun getAllRounds(isDeleted: Boolean, isRoundEnd: Boolean): List<Round> {
        val roundList = arrayListOf<Round>()
        DatabaseProvider.getDBLocked {
            // A null DAO result is skipped, so the caller gets an empty list.
            it.getStatisticsDao().getAllRounds(isDeleted, isRoundEnd)?.forEach { item ->
                roundList.add(Round.createRound(item))
            }
        }
        return roundList
    }

    override fun onCleared() {

    }
}
