/*
 * Saves MessageData rows and reads them back by dfId; getAllRx and deleteAll block, so callers
 * must stay off the main thread.
 */
package brinomex.com.brinomex.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MessageDataDAO {

    /**
     * IGNORE skips only id clashes, so a repeated message id is still inserted as a new row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(messageData: MutableList<MessageData>)

    @Query("SELECT * from messageData WHERE dfid = (:dfId)")
    suspend fun getAll(dfId: String): MutableList<MessageData>?

    @Query("SELECT * from messageData WHERE dfid = (:dfId)")
    fun getAllRx(dfId: String): MutableList<MessageData>

    @Query("DELETE from messageData")
    fun deleteAll()
}
