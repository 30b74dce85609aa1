/*
 * Builds statistics flows for the main player from StatisticsDao, for one game or for a list of
 * games. The single-game overloads wrap the id in a one-element list and reuse the list versions,
 * except putting, which has its own query path. Some methods return the DAO's own flows unchanged.
 * The others use flow builders that run several queries, combine the results and emit once on
 * Dispatchers.IO, running the queries again on each collection.
 */
package com.galtavel.golflogix.ui.roundsstats.repository

import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.ui.roundsstats.db.ChippingAndPitchingStatistics
import com.galtavel.golflogix.ui.roundsstats.db.FairwayValueStatistics
import com.galtavel.golflogix.ui.roundsstats.db.GIRValueStatistics
import com.galtavel.golflogix.ui.roundsstats.db.PenaltiesStatistics
import com.galtavel.golflogix.ui.roundsstats.db.PuttingPerformanceStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoreOnParStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoringAverageStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoringOutcomeStatistics
import com.galtavel.golflogix.ui.roundsstats.db.StatisticsDao
import com.galtavel.golflogix.util.GolfLogicUtil.mainPlayerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StatisticsRepository {


    /**
     * Taken once when the repository is built; every query below also passes
     * GolfLogicUtil.mainPlayerId, which is read when the query runs.
     */
    private val statisticsDao: StatisticsDao = DatabaseProvider.statisticsDao

    fun getCumulativeFairwayValue(gameId: Long): Flow<FairwayValueStatistics> {
        val list = arrayListOf<Long>()
        list.add(gameId)
        return getCumulativeFairwayValue(list)
    }

    fun getCumulativeParShots(gameId: Long): Flow<List<ScoreOnParStatistics>> {
        val list = arrayListOf<Long>()
        list.add(gameId)
        return getCumulativeParShots(list)
    }

    fun getCumulativeParValue(gameId: Long): Flow<ScoringOutcomeStatistics> {
        val list = arrayListOf<Long>()
        list.add(gameId)
        return getCumulativeParValue(list)
    }

    /**
     * Unlike the list version, putts are summed over every hole returned for this game with no
     * full-18 check, and totalGame keeps the value the DAO gave it.
     */
    fun getCumulativePuttsValue(gameId: Long): Flow<PuttingPerformanceStatistics> = flow {
        val mStatistics = statisticsDao.selectCumulativePuttsValue(arrayListOf(gameId), playerId = mainPlayerId)
        val mGameScoreList = statisticsDao.getPutts(arrayListOf(gameId), playerId = mainPlayerId)
        // With a null putt list the totals stay as selectCumulativePuttsValue returned them; putts
        // 2, 1 and 3 give totalPutts 6 and numberOfHolePlayed 3.
        if (mGameScoreList != null) {
            mStatistics.totalPutts = mGameScoreList.sum()
            mStatistics.numberOfHolePlayed = mGameScoreList.size
        }
        this.emit(mStatistics)
    }.flowOn(Dispatchers.IO)


    /**
     * Returns the DAO's flow unchanged, so no flowOn(Dispatchers.IO) is added here.
     */
    fun getCumulativeFairwayValue(gameIds: List<Long>): Flow<FairwayValueStatistics> {
        return statisticsDao.getCumulativeFairwayValue(gameIds, playerId = mainPlayerId)
    }

    fun getCumulativeParShots(gameIds: List<Long>): Flow<List<ScoreOnParStatistics>> = flow {
        val statisticsList = ArrayList<ScoreOnParStatistics>()
        // Par values 3, 4 and 5 are queried in that order; a missing row becomes a placeholder
        // built from 0 and the par, so the list always has three entries, par 3 first.
        for (i in 3..5) {
            var statistics = statisticsDao.getCumulativeParShots(gameIds, playerId = mainPlayerId, parValue = i)
            if (statistics == null) {
                statistics = ScoreOnParStatistics(0, i)
            }
            statisticsList.add(statistics)
        }
        this.emit(statisticsList)
    }.flowOn(Dispatchers.IO)

    fun getCumulativeParValue(gameIds: List<Long>): Flow<ScoringOutcomeStatistics> {
        return statisticsDao.getCumulativeParValue(gameIds, playerId = mainPlayerId)
    }

    fun getCumulativePuttsValue(gameIds: List<Long>): Flow<PuttingPerformanceStatistics> = flow {
        val mStatistics = statisticsDao.selectCumulativePuttsValue(gameIds, playerId = mainPlayerId)
        // An empty id list is turned into null, so both an empty and a null result skip the totals
        // below.
        val mGameIds = statisticsDao.getFull18PlayedGameIds(gameIds, playerId = mainPlayerId)?.let {
            if (it.isNotEmpty()) {
                it
            } else {
                null
            }
        }
        if (mGameIds != null) {
            // Only games the DAO reports as full 18 are counted and summed, so putts from the
            // other listed games are left out.
            mStatistics.totalGame = mGameIds.size
            val gameScoreList = statisticsDao.getPutts(mGameIds, playerId = mainPlayerId)
            if (gameScoreList != null) {
                mStatistics.totalPutts = gameScoreList.sum()
                mStatistics.numberOfHolePlayed = gameScoreList.size
            }
        }
        this.emit(mStatistics)
    }.flowOn(Dispatchers.IO)

    fun getCumulativeGIRValues(gameIds: List<Long>): Flow<GIRValueStatistics> {
        return statisticsDao.getCumulativeGIRValues(gameIds, playerId = mainPlayerId)
    }

    fun getCumulativePenaltyAndChipsSand(gameIds: List<Long>): Flow<PenaltiesStatistics?> = flow {
        // Counted from gameIds alone, without the player filter that the other queries use.
        val mGameList = statisticsDao.getRowCount(gameIds = gameIds)
        val ob = statisticsDao.selectCumulativePenaltyAndChipsSand(gameIds, playerId = mainPlayerId)
        // When the DAO returns null, null is emitted and no total is set.
        ob?.total = mGameList
        this.emit(ob)
    }.flowOn(Dispatchers.IO)

    fun getSandGreenChipsValues(gameIds: List<Long>): Flow<ChippingAndPitchingStatistics> = flow {
        val selectCumulativeChipsValue = statisticsDao.selectCumulativeChipsValue(gameIds, playerId = mainPlayerId)
        val upAndDown = statisticsDao.getSandPlayedHole(gameIds, playerId = mainPlayerId)
        val sandGreen = statisticsDao.getDownUpPlayedHole(gameIds, playerId = mainPlayerId)
        val sandSaveValue = statisticsDao.selectSandSaveValue(gameIds, playerId = mainPlayerId)
        val downUpValue = statisticsDao.selectDownUpValue(gameIds, playerId = mainPlayerId)
        this.emit(ChippingAndPitchingStatistics(selectCumulativeChipsValue, upAndDown, sandGreen, sandSaveValue, downUpValue))
    }.flowOn(Dispatchers.IO)

    fun selectAllGameScoreByGameId(gameIds: List<Long>): Flow<ScoringAverageStatistics> = flow {
        // Scores are read only for the ids the DAO marks as eligible; with none, lowScore,
        // highestScore and avgScore keep the ScoringAverageStatistics defaults.
        val mGameIds = statisticsDao.getEligibleGameIdsForScoringAverage(gameIds, playerId = mainPlayerId)
        val mStatistics = ScoringAverageStatistics()
        if (mGameIds != null && mGameIds.isNotEmpty()) {
            val gameScoreList = statisticsDao.selectAll18GameScoreByGameId(mGameIds)
            if (gameScoreList != null && gameScoreList.isNotEmpty()) {
                mStatistics.lowScore = gameScoreList.minOrNull() ?: 0
                mStatistics.highestScore = gameScoreList.maxOrNull() ?: 0
                // Integer division: scores 80, 85 and 86 sum to 251, and 251 / 3 gives 83.
                mStatistics.avgScore = (gameScoreList.sum() / gameScoreList.size)
            }
        }
        // Read without the gameIds, so it is set even when no eligible game was found; null
        // becomes 0.
        mStatistics.roundsPlayed = statisticsDao.getRoundsPlayed() ?: 0
        this.emit(mStatistics)
    }.flowOn(Dispatchers.IO)

}
