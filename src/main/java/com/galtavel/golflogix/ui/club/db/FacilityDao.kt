/*
 * Room access to the facility table: read every row, or insert one.
 */
package com.galtavel.golflogix.ui.club.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FacilityDao {

    @Query("SELECT * FROM FacilityEntity")
    fun readAll(): List<FacilityEntity>

    /**
     * A row with the same id is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun create(entity: FacilityEntity)
}
