/*
 * Adds metric queries beyond BaseDao: a replacing insert, removal by a list of ids, and a read of
 * the oldest rows of one type, so batches can be taken in date order and then deleted by id.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity

@Dao
interface MetricDao : BaseDao<MetricEntity> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(metric: MetricEntity)

    @Query("DELETE FROM metric WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Int>)

    /**
     * The count oldest metrics of the type, oldest first.
     */
    @Query("SELECT * FROM metric WHERE type = :type ORDER BY date ASC LIMIT :count")
    suspend fun getOldestByType(type: String, count: Int): List<MetricEntity>
}
