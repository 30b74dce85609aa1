/*
 * Holds one round's state. Game id, course, per-player data and start time must be given, while
 * score, tee box and progress fields start at their defaults.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class GameData(
    var gameId: Long,
    var courseId: String,
    var playersGameData: List<PlayerGameData>,
    var courseName: String,
    var courseLat: Double,
    var courseLon: Double,
    var startTime: String,
    var isScorecardCustomized : Boolean = false,
    var endTime: String = "",
    var totalScore: Int = 0,
    var isRoundEnd: Boolean = false,
    var teeBoxName: String = "",
    var teeBoxRating: Double = 0.0,
    var teeBoxSlope: Double = 0.0,
    var currentHole: Int = 1,
    var isDeleted: Boolean = false
)
