/*
 * Room table Game, one row per round, keyed by a gameId the caller must supply because
 * autoGenerate is off.
 */
package com.galtavel.golflogix.provider.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defaults describe a round just started: hole 1, score 0, empty endTime, not ended.
 * lastModifiedTime and serverSyncedTime have no default, and serverSyncedTime may be null.
 */
@Entity(tableName = "Game")
data class GameEntity(
    @PrimaryKey(autoGenerate = false) var gameId: Long,
    var courseId: String,
    var courseName: String,
    var courseLat: Double,
    var courseLon: Double,
    var startTime: String,
    var endTime: String = "",
    var totalScore: Int = 0,
    var isRoundEnd: Boolean = false,
    var teeBoxName: String = "",
    var teeBoxRating: Double = 0.0,
    var teeBoxSlope: Double = 0.0,
    var currentHole: Int = 1,
    var isScorecardCustomized: Boolean = false,
    var lastModifiedTime: Long,
    var serverSyncedTime: Long?,
    var isDeleted: Boolean = false
)
