/*
 * Room table of courses keyed by id, which the caller must supply because autoGenerate is off.
 */
package com.galtavel.golflogix.ui.course.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CourseEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val uniqueId: Int,
    val name: String,
    val favorite: Boolean
)
