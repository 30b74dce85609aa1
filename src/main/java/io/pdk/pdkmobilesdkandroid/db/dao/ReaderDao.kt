/*
 * Declares Room access to the reader table, keyed by serialNumber, with deletes by serial number
 * or by organizationId.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReaderDao : BaseDao<ReaderEntity> {

    @Query("SELECT * FROM reader")
    fun getAll(): Flow<List<ReaderEntity>>

    @Query("DELETE FROM reader WHERE serialNumber = :serialNumber")
    suspend fun delete(serialNumber: String)

    @Query("DELETE FROM reader WHERE organizationId = :organizationId")
    suspend fun deleteReaderByOrganization(organizationId: String)

    /**
     * Stores the readers of update and removes those of remove in one go.
     */
    @Transaction
    suspend fun update(update: List<ReaderEntity>, remove: List<ReaderEntity>) {
        // Replacing runs before deleting, so a reader listed in both update and remove ends up
        // gone.
        insertWithReplace(update)
        deleteAll(remove)
    }
}
