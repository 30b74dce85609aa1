/*
 * Room data access for hole pin positions, keyed by game id and hole number, with separate calls
 * to insert a pin row, read it back and overwrite its coordinates.
 */
package com.galtavel.golflogix.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galtavel.golflogix.provider.db.entities.HolePinsEntity

@Dao
abstract class HolePinsDao {
    /**
     * updateHolePin changes nothing when no row exists yet for that game and hole, so a pin must
     * be inserted first.
     */
    @Insert
    abstract fun insertHolePin(holePin: HolePinsEntity): Long?

    @Query("SELECT * FROM HolePins WHERE gameId = :gameId AND holeNumber = :holeNumber")
    abstract fun getCurrentHolePin(gameId: Long, holeNumber: Int): HolePinsEntity?

    @Query("UPDATE HolePins SET pinLatitude = :pinLatitude, pinLongitude = :pinLongitude WHERE gameId = :gameId AND holeNumber = :holeNumber")
    abstract fun updateHolePin(gameId: Long, pinLatitude: Double, pinLongitude: Double, holeNumber: Int)
}
