/*
 * Room DAO that aggregates one player's hole results and the game totals behind the round
 * statistics screen. Almost every query is limited to a caller-supplied list of game ids, and the
 * hole-level ones also filter by playerId in GameHoleDetail. Methods returning Flow re-emit
 * whenever their tables change. The others run once and block, so they belong off the main thread.
 * Most aggregates use CASE or IS NULL guards so that an empty match yields 0 instead of NULL.
 */
package com.galtavel.golflogix.ui.roundsstats.db

import androidx.room.Dao
import androidx.room.Query

import com.galtavel.golflogix.provider.db.entities.GameEntity

import kotlinx.coroutines.flow.Flow

/**
 * Room generates the concrete implementation. Every method except getRoundsPlayed and getAllRounds
 * takes the game-id list.
 */
@Dao
abstract class StatisticsDao {

    /**
     * GROUP BY yields one total per non-deleted game, not one per row. It is not filtered by
     * player, so it returns game-level totals.
     */
    @Query("SELECT totalScore FROM Game where isDeleted = 0 AND gameId IN (:gameIds) GROUP BY GameId")
    abstract fun selectAllGameScoreByGameId(gameIds: List<Long>): Flow<List<Int>>

    /**
     * HAVING keeps only games where the player has exactly 18 scored holes, so any row this yields
     * holds 18.
     */
    @Query(" SELECT COUNT(score) FROM GameHoleDetail WHERE gameId IN (:gameIds) AND playerId = :playerId  AND score IS NOT NULL GROUP BY gameId HAVING count(1) = 18")
    abstract fun selectGameScoreCountByGameId(gameIds: List<Long>, playerId: Int): Int

    /**
     * UNION merges games with 18 scored holes and games with 18 unscored holes, and drops
     * duplicates. A game with 17 scored holes and 1 unscored hole appears in neither branch and is
     * left out.
     */
    @Query("SELECT gameId FROM GameHoleDetail WHERE gameId IN (:gameIds) AND playerId = :playerId AND score IS NOT NULL GROUP BY gameId HAVING count(1) = 18 UNION SELECT gameId FROM GameHoleDetail WHERE gameId IN (:gameIds) AND playerId = :playerId AND score IS NULL GROUP BY gameId HAVING count(1) = 18")
    abstract fun getEligibleGameIdsForScoringAverage(gameIds: List<Long>, playerId: Int): List<Long>?

    @Query("SELECT gameId FROM GameHoleDetail WHERE gameId IN (:gameIds) AND playerId = :playerId AND score IS NOT NULL GROUP BY gameId HAVING count(1) = 18")
    abstract fun getFull18PlayedGameIds(gameIds: List<Long>, playerId: Int): List<Long>?

    @Query("SELECT totalScore FROM Game WHERE gameId IN (:gameIds)")
    abstract fun selectAll18GameScoreByGameId(gameIds: List<Long>): List<Int>?

    @Query("SELECT SUM(Hit) AS hit, SUM(Hook) AS hook, SUM(Pull) AS pull, SUM(Push) AS push, SUM(Slice) AS slice , SUM(LongHit) AS longHit, SUM(ShortHit) AS shortHit, SUM(Bunker) AS bunker FROM (SELECT CASE fairwayHit WHEN 3 THEN 1 ELSE 0 END AS Hit, CASE fairwayHit WHEN 1 THEN 1 ELSE 0 END AS Hook, CASE fairwayHit WHEN 2 THEN 1 ELSE 0 END AS Pull, CASE fairwayHit WHEN 4 THEN 1 ELSE 0 END AS Push, CASE fairwayHit WHEN 5 THEN 1 ELSE 0 END AS Slice , CASE fairwayHit WHEN 0 THEN 1 ELSE 0 END AS LongHit, CASE fairwayHit WHEN 6 THEN 1 ELSE 0 END AS ShortHit, CASE fairwayHit WHEN 7 THEN 1 ELSE 0 END AS Bunker FROM GameHoleDetail WHERE parValue != 3 And gameId in (:gameIds) AND playerId = :playerId) Dt")
    abstract fun getCumulativeFairwayValue(gameIds: List<Long>, playerId: Int): Flow<FairwayValueStatistics>

    /**
     * tic counts holes where greensInRegulation equals 1, and total counts holes with a positive
     * score and a non-negative value. For example, 10 such holes with 6 ones give tic 6 and total
     * 10.
     */
    @Query("SELECT CASE WHEN SUM(greensInRegulation == 1) IS NULL THEN 0 ELSE sum(greensInRegulation == 1) END AS tic, CASE WHEN count(greensInRegulation) IS NULL THEN 0 ELSE count(greensInRegulation) END AS total FROM GameHoleDetail WHERE score > 0 AND greensInRegulation >= 0  AND playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun getCumulativeGIRValues(gameIds: List<Long>, playerId: Int): Flow<GIRValueStatistics>


    /**
     * Sums score minus par over the player's holes of the given par, so par-4 holes scored 5, 4
     * and 3 give score 0. Holes with a null score add nothing to the sum.
     */
    @Query("SELECT CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE Score END) - parValue) END AS score, parValue FROM GameHoleDetail WHERE parValue = :parValue AND gameId in (:gameIds) AND playerId = :playerId")
    abstract fun getCumulativeParShots(gameIds: List<Long>, playerId: Int, parValue: Int): ScoreOnParStatistics?

    @Query("SELECT CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue <= -2) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = -2 AND parValue !=3)  END AS eagles, CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = -1)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = -1)  END AS birdies, CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 0)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END)- parValue == 0)  END AS pars, CASE WHEN SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 1) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 1) END AS bogeys, CASE WHEN  SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 2) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue = 2)  END AS twoBogeys, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END)- parValue >= 3)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END)- parValue >= 3)  END AS threeBogeys , CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -2 AND parValue ==3)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -2 AND parValue ==3) END AS ace1, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -3  AND parValue ==4)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -3  AND parValue ==4)  END AS ace2, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -4)  IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -4)  END AS ace3, CASE WHEN SUM((CASE score  WHEN NULL THEN 0 ELSE score END) - parValue == -3 AND parValue >4) IS NULL THEN 0 ELSE SUM((CASE score WHEN NULL THEN 0 ELSE score END) - parValue == -3 AND parValue >4)  END AS albatross  FROM GameHoleDetail WHERE gameId IN (:gameIds) AND playerId = :playerId")
    /**
     * Buckets each hole by score minus par. Eagles are -2 on holes other than par 3, and ace1 is
     * -2 on a par 3. ace2 is -3 on a par 4, albatross is -3 above par 4, and ace3 is -4 on any
     * par. threeBogeys is +3 or worse. For example, a par-5 hole scored 2 (-3) counts only as
     * albatross.
     */
    abstract fun getCumulativeParValue(gameIds: List<Long>, playerId: Int): Flow<ScoringOutcomeStatistics>

    /**
     * Holes with a null putt count fall into none of the three buckets. Four or more putts count
     * as putts3.
     */
    @Query("SELECT CASE WHEN SUM(putts == 1) IS NULL THEN 0 ELSE sum(putts == 1) END AS putts1, CASE WHEN SUM(putts == 2) IS NULL THEN 0 ELSE SUM(putts == 2) END AS putts2, CASE WHEN SUM(putts >= 3) IS NULL THEN 0 ELSE SUM(Putts >= 3) END AS putts3 FROM GameHoleDetail WHERE playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun selectCumulativePuttsValue(gameIds: List<Long>, playerId: Int): PuttingPerformanceStatistics

    /**
     * Only holes with a recorded score and at least one putt add to the sum.
     */
    @Query("SELECT SUM(putts) FROM GameHoleDetail WHERE putts > 0 AND score IS NOT NULL AND playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun getTotalPutts(gameIds: List<Long>, playerId: Int): Int

    /**
     * Returns one entry per hole with a recorded putt count, zeros included, with no ORDER BY.
     */
    @Query("SELECT putts FROM GameHoleDetail WHERE gameId IN(:gameId) AND putts IS NOT NULL AND playerId = :playerId ")
    abstract fun getPutts(gameId: List<Long>, playerId: Int): List<Int>?

    @Query("SELECT SUM(CASE penalties WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE penalties END) AS penalties, SUM(CASE greenSideBunkers WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE greenSideBunkers END) AS chipsSand, SUM(CASE chipsGreen WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE chipsGreen END)AS chipsGreen FROM GameHoleDetail WHERE playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun selectCumulativePenaltyAndChipsSand(gameIds: List<Long>, playerId: Int): PenaltiesStatistics?

    @Query("SELECT SUM(CASE greenSideBunkers WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE greenSideBunkers END) AS chipsSand, SUM(CASE chipsGreen WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE chipsGreen END) AS chipsGreen, SUM(CASE fairwayBunkers WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE fairwayBunkers END) AS fairwayBunkers, SUM(CASE Pitches WHEN -1 THEN 0 WHEN NULL THEN 0 ELSE pitches END) AS pitches FROM GameHoleDetail WHERE playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun selectCumulativeChipsValue(gameIds: List<Long>, playerId: Int): ChipsPitchStatistics?

    @Query("SELECT COUNT(gameId) FROM GameHoleDetail WHERE playerId = :playerId AND score IS NOT NULL AND gameId IN (:gameIds)")
    abstract fun getPlayedHole(gameIds: List<Long>, playerId: Int): Int

    /**
     * Uses the same filter as selectDownUpValue without the one-putt condition, so its count is
     * never smaller.
     */
    @Query("SELECT COUNT(gameId) FROM GameHoleDetail WHERE (chipsGreen > 0 or pitches > 0) AND playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun getDownUpPlayedHole(gameIds: List<Long>, playerId: Int): Int

    /**
     * Counts bunker holes finished at or under par. For example, 5 bunker holes with 2 at par or
     * better gives 2 here and 5 from getSandPlayedHole.
     */
    @Query("SELECT COUNT(gameId) from GameHoleDetail where (fairwayBunkers > 0 OR greenSideBunkers > 0) AND score <= parValue AND playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun selectSandSaveValue(gameIds: List<Long>, playerId: Int): Int

    /**
     * Counts every hole with any fairway or greenside bunker shot, whatever the score.
     */
    @Query("SELECT COUNT(gameId) FROM GameHoleDetail WHERE (fairwayBunkers > 0 OR greenSideBunkers > 0) AND playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun getSandPlayedHole(gameIds: List<Long>, playerId: Int): Int

    /**
     * A hole counts when it had a chip or pitch and was finished with exactly one putt.
     */
    @Query("SELECT COUNT(gameId) from GameHoleDetail where (chipsGreen > 0 OR pitches > 0)  AND putts = 1  AND playerId = :playerId AND gameId IN (:gameIds)")
    abstract fun selectDownUpValue(gameIds: List<Long>, playerId: Int): Int

    /**
     * Not limited to a game list. It counts every non-deleted game that has a positive total or is
     * still open.
     */
    @Query("SELECT COUNT(1) FROM Game WHERE isDeleted = 0 AND (totalScore > 0 OR isRoundEnd = 0)")
    abstract fun getRoundsPlayed(): Int?

    @Query("SELECT COUNT(totalScore) FROM Game WHERE isDeleted = :isDeleted AND isRoundEnd = :isRoundEnd AND gameId IN (:gameIds)")
    abstract fun getRowCount(isDeleted: Boolean = false, isRoundEnd: Boolean = true, gameIds: List<Long>): Int

    /**
     * Room binds the Boolean arguments as 0/1. dateTime(startTime) orders the newest first, and
     * start times SQLite cannot parse become NULL and sort last.
     */
    @Query("SELECT * FROM Game WHERE isDeleted = :isDeleted AND isRoundEnd = :isRoundEnd AND totalScore > 0 ORDER BY dateTime(startTime) DESC")
    abstract fun getAllRounds(isDeleted: Boolean = false, isRoundEnd: Boolean = true): MutableList<GameEntity>?
}
