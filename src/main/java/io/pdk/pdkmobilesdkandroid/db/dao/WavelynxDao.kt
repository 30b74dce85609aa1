/*
 * Room DAO for the `wavelynx` table. `getAll` returns a `Flow` that emits the whole table. The two
 * deletes split rows by `organizationId`: one clears rows with a null id, the other clears rows
 * for one organization.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WavelynxDao : BaseDao<WavelynxEntity> {
    @Query("SELECT * FROM wavelynx")
    fun getAll(): Flow<List<WavelynxEntity>>

    @Query("DELETE FROM wavelynx WHERE organizationId IS NULL")
    suspend fun deleteGlobalCredentials()

    @Query("DELETE FROM wavelynx WHERE organizationId = :organizationId")
    suspend fun delete(organizationId : String)
}
