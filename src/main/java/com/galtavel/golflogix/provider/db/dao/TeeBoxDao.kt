/*
 * Room data access for tee boxes by course. Reads select only courseId, name, slope and rating and
 * map them straight into the TeeBox model, not the entity.
 */
package com.galtavel.golflogix.provider.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galtavel.golflogix.provider.db.entities.TeeBoxEntity
import com.galtavel.golflogix.ui.teebox.model.TeeBox

@Dao
abstract class TeeBoxDao {
    @Query("SELECT courseId, name, slope, rating FROM TeeBox WHERE courseId = :courseId")
    abstract fun getTeeBoxByCourse(courseId: Int): List<TeeBox>?

    @Insert
    abstract fun insertTeeBox(teeBox: TeeBoxEntity): Long?
}
