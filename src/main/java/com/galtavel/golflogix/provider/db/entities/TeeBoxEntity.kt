/*
 * Room table of tee boxes, each tied to a course by courseId, with a slope and a rating.
 */
package com.galtavel.golflogix.provider.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TeeBox")
data class TeeBoxEntity(
    var courseId: Int,
    var name: String,
    var slope: Double,
    var rating: Double,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
)
