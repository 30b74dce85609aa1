/*
 * Room DAO for rounds, covering the Game row, each player's PlayerGameDetail row, and per-hole
 * GameHoleDetail rows keyed by game and player. Most methods are single SQL statements. The one
 * hand-written pipeline joins a live player list with per-player hole queries into
 * PlayerGameAndHoleList values. Players and games are soft-deleted through isDeleted flags, while
 * hole rows are hard-deleted. Sync state comes from comparing lastModifiedTime with
 * serverSyncedTime.
 */
package com.galtavel.golflogix.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galtavel.golflogix.provider.db.entities.GameEntity
import com.galtavel.golflogix.provider.db.entities.HoleEntity
import com.galtavel.golflogix.provider.db.entities.PlayerAndGameEntity
import com.galtavel.golflogix.provider.db.entities.PlayerGameAndHoleList
import com.galtavel.golflogix.provider.db.entities.PlayerGameEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Dao
abstract class GameDao {

    /**
     * Returns one row even if several games have isRoundEnd = 0, and with no ORDER BY which one is
     * not fixed. Null means no round is in progress.
     */
    @Query("SELECT * from Game WHERE isRoundEnd = 0")
    abstract fun getUnFinishedGame(): GameEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGame(gameDetail: GameEntity): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGamePlayerHoleData(holeDetail: List<HoleEntity>): Unit

    /**
     * REPLACE removes any row that clashes on a key before inserting, so re-inserting an existing
     * record overwrites it. The result is the inserted rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGamePlayerData(playerDetail: PlayerGameEntity): Long?

    @Query("UPDATE Game SET currentHole = :currentHole WHERE gameId = :gameId ")
    abstract fun updateCurrentHole(gameId: Long, currentHole: Int)

    /**
     * Unlike updateTeeBox and deleteGame, this method and updateCurrentHole leave lastModifiedTime
     * alone. On their own they never make a finished game show up in getUnSyncedGameIds.
     */
    @Query("UPDATE Game SET totalScore = :totalScore WHERE gameId = :gameId")
    abstract fun updateTotalScore(gameId: Long, totalScore: Int)

    @Query("UPDATE Game SET lastModifiedTime = :modifiedTime WHERE gameId = :gameId ")
    abstract fun updateGameModifiedTime(gameId: Long, modifiedTime: Long)

    /**
     * Returns the number of rows changed, so 0 means no game had that id.
     */
    @Query("UPDATE Game SET endTime = :endTime, totalScore= :totalScore, isRoundEnd = :isRoundEnd WHERE gameId = :gameId ")
    abstract fun updateGameEnd(gameId: Long, endTime: String, totalScore: Int, isRoundEnd: Boolean): Int


    @Query("UPDATE Game SET serverSyncedTime = :syncedTime WHERE gameId In (:gameIds) ")
    abstract fun updateServerSyncedTime(gameIds: List<Long>, syncedTime: Long)

    /**
     * Picks finished games that were never synced or were edited after the last sync. For example,
     * serverSyncedTime 1000 with lastModifiedTime 1500 is returned; after updateServerSyncedTime
     * sets 1500, it is not, because the comparison is strict.
     */
    @Query("SELECT gameId from Game WHERE (serverSyncedTime IS NULL OR lastModifiedTime > serverSyncedTime) AND isRoundEnd = 1" )
    abstract fun getUnSyncedGameIds(): List<Long>?

    @Query("UPDATE Game SET teeBoxName = :tBoxName, teeBoxRating = :tBoxRating, teeBoxSlope = :tBoxSlope, lastModifiedTime = :modifiedTime WHERE gameId = :gameId ")
    abstract fun updateTeeBox(gameId: Long, tBoxName: String, tBoxRating: Double, tBoxSlope: Double, modifiedTime: Long)

    /**
     * Soft-deleted players are filtered out here. Room re-runs the query and emits again when the
     * tables it observes change.
     */
    @Query("SELECT * FROM PlayerGameDetail WHERE gameId = :gameId AND isDeleted = 0")
    @Transaction
    abstract fun getActiveGamePlayerDetail(gameId: Long): Flow<List<PlayerAndGameEntity>>

    @Query("SELECT * FROM GameHoleDetail WHERE gameId = :gameId")
    abstract fun getHoleDetailsEntity(gameId: Long): List<HoleEntity>?

    @Query("SELECT * FROM GameHoleDetail WHERE gameId = :gameId AND playerId = :playerId")
    abstract fun getHoleDetailsEntity(gameId: Long, playerId: Int): List<HoleEntity>?

    private fun getPlayersGameDetail(gameId: Long): Flow<List<PlayerGameAndHoleList>?> {
        // Each emitted player list is expanded into one hole list per player by querying
        // GameHoleDetail directly. flowOn(Dispatchers.IO) moves these blocking queries off the
        // collector's thread.
        return flow {
            getActiveGamePlayerDetail(gameId).collect {
                if (it != null) {
                    val list = ArrayList<PlayerGameAndHoleList>()
                    for (playerGameEntity in it) {
                        // A null hole result becomes an empty list, so every active player still
                        // appears.
                        val holeList = getHoleDetailsEntity(playerGameEntity.gameId, playerGameEntity.playerId)
                            ?: ArrayList()
                        list.add(PlayerGameAndHoleList(playerGameEntity, holeList))
                    }
                    emit(list)
                } else {
                    emit(null)
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Drops emissions equal to the previous one, since Room may re-emit with unchanged content.
     * Equality relies on PlayerGameAndHoleList's equals.
     */
    fun getPlayersGameDetailDistinctUntilChanged(gameId: Long): Flow<List<PlayerGameAndHoleList>?> =
        getPlayersGameDetail(gameId).distinctUntilChanged()


    /**
     * Matches the row by the entity's primary key and returns the count of rows changed.
     */
    @Update
    abstract fun updateHoleDetail(holeEntity: HoleEntity): Int?

    @Query("UPDATE GameHoleDetail SET score = :totalScore WHERE gameId = :gameId AND hole = :hole AND playerId = :playerId")
    abstract fun updateHoleDetail(gameId: Long, totalScore: Int, hole: Int, playerId: Int)

    /**
     * Flags the player instead of removing the row, so getActiveGamePlayerDetail hides them while
     * getPlayersGameDetail(gameIds) still returns them.
     */
    @Query("UPDATE PlayerGameDetail SET isDeleted = 1 WHERE gameId = :gameId AND playerId = :playerId ")
    @Transaction
    abstract fun deletePlayerFromGame(gameId: Long, playerId: Int)

    /**
     * SUM skips NULL scores and yields NULL when the player has no hole rows, hence the nullable
     * result.
     */
    @Query("SELECT SUM(CASE score WHEN NULL THEN 0 ELSE score END) FROM GameHoleDetail WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun getTotalScore(gameId: Long, playerId: Int): Int?

    @Query("UPDATE PlayerGameDetail SET showScore = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardScoreSettings(gameId: Long, playerId: Int, isShow: Boolean)

    /**
     * Each of these setters flips one show flag on a single player's PlayerGameDetail row. None of
     * them touch lastModifiedTime.
     */
    @Query("UPDATE PlayerGameDetail SET showPutts = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardPuttsSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE PlayerGameDetail SET showGIR = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardGirSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE PlayerGameDetail SET showFairwayHit = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardFairwayHitSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE PlayerGameDetail SET showPenalties = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardPenaltiesSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE PlayerGameDetail SET showFairwayBunkers = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardFairwayBunkersSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE PlayerGameDetail SET showPitches = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardPitchSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE PlayerGameDetail SET showGreensideBunkers = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardGreensideBunkersSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE PlayerGameDetail SET showChips = :isShow WHERE gameId = :gameId AND playerId = :playerId ")
    abstract fun updateScorecardChipsSettings(gameId: Long, playerId: Int, isShow: Boolean)

    @Query("UPDATE Game SET isScorecardCustomized = :isCustomized WHERE gameId = :gameId ")
    abstract fun updateScorecardCustomized(gameId: Long, isCustomized: Boolean)

    /**
     * This is a hard delete of hole rows, unlike the isDeleted flag used for players and games.
     */
    @Query("DELETE FROM GameHoleDetail WHERE gameId = :gameId AND playerId = :playerId")
    abstract fun deleteHoleDetails(gameId: Long, playerId: Int)

    /**
     * Soft delete that also bumps lastModifiedTime, so a finished game that was already synced
     * becomes unsynced again.
     */
    @Query("UPDATE Game SET isDeleted = 1, lastModifiedTime= :modifiedTime  WHERE gameId = :gameId ")
    @Transaction
    abstract fun deleteGame(gameId: Long, modifiedTime: Long)

    /**
     * Has no isDeleted filter, so soft-deleted players of these games are included.
     */
    @Query("SELECT * FROM PlayerGameDetail WHERE gameId IN (:gameIds) ")
    @Transaction
    abstract fun getPlayersGameDetail(gameIds: List<Long>): List<PlayerAndGameEntity>?

    @Query("SELECT * FROM PlayerGameDetail WHERE gameId = :gameId AND playerId = :playerId ")
    @Transaction
    abstract fun getPlayerGameDetail(gameId: Long, playerId: Int): Flow<PlayerAndGameEntity>

    /**
     * Suppresses repeated equal emissions, as getPlayersGameDetailDistinctUntilChanged does, but
     * for a single player.
     */
    fun getPlayerGameDetailDistinctUntilChanged(gameId: Long, playerId: Int): Flow<PlayerAndGameEntity> =
        getPlayerGameDetail(gameId, playerId).distinctUntilChanged()

}
