/*
 * Room DAO for the CourseEntity table, with one write and one unfiltered read.
 */
package com.galtavel.golflogix.ui.course.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CourseDao {
    /**
     * REPLACE makes create an upsert: an entity whose id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun create(entity: CourseEntity)

    @Query("SELECT * FROM CourseEntity")
    fun readAll(): List<CourseEntity>
}
