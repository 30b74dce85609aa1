/*
 * Room data access for Player rows. Reads come back as Flows that emit again when the table
 * changes. Deletion is soft: it sets isDeleted to 1, which removes the player from
 * getAllActivePlayers but not from getPlayerDetail.
 */
package com.galtavel.golflogix.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtavel.golflogix.provider.db.entities.PlayerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlayerDao {
    /**
     * With IGNORE, inserting a player whose primary key already exists leaves the stored row
     * unchanged and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPlayer(playerEntity: PlayerEntity): Long?

    @Query("SELECT * FROM Player WHERE id = :id")
    abstract fun getPlayerDetail(id: Int): Flow<PlayerEntity>

    @Update
    abstract fun updatePlayer(playerEntity: PlayerEntity): Int?

    @Query("SELECT * FROM Player WHERE isDeleted = 0")
    abstract fun getAllActivePlayers(): Flow<List<PlayerEntity>>

    @Query("UPDATE player SET isDeleted = 1 WHERE id = :playerId")
    abstract fun deletePlayer(playerId: Int)
}
