/*
 * Keeps a status row per location id and lets callers save it, fetch it, delete it or stamp a
 * removal time on it.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.pdk.pdkmobilesdkandroid.db.entity.LocationStatusEntity

/**
 * Collection of [LocationStatusEntity] related operations
 */
@Dao
interface LocationDao {

    /**
     * REPLACE deletes any row that conflicts on a key before inserting, so saving a status again
     * overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(status: LocationStatusEntity)

    /**
     * LIMIT 1 yields at most one match; null when the location has no stored status.
     */
    @Query("SELECT * FROM location_status WHERE location_id = :locationId LIMIT 1")
    suspend fun getByLocationId(locationId: String): LocationStatusEntity?

    @Query("DELETE FROM location_status WHERE location_id =:locationId")
    suspend fun delete(locationId: String)

    /**
     * Records removedAt while leaving the row in place; nothing changes when no row has this
     * location id.
     */
    @Query("UPDATE location_status SET removed_at =:removedAt WHERE location_id =:locationId")
    suspend fun updateRemovedAt(locationId: String, removedAt: Long)
}
