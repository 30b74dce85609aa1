/*
 * Holds one mutable record per shot, with IDs, hole and shot numbers, a distance, start and end
 * coordinates, and status flags stored as Int rather than Boolean.
 */
package com.galtavel.golflogix.ui.player.datamodels

/**
 * Every parameter has a default, so it can be built empty; playerId alone defaults to 1 rather
 * than 0.
 */
data class HoleShots(
    var ShotID : Int = 0,
    var GameID : Int = 0,
    var HoleNum : Int = 0,
    var ClubID : Int = 0,
    var Distance : Double = 0.0,
    var StartLat : Double = 0.0,
    var StartLon : Double = 0.0,
    var EndLat : Double = 0.0,
    var EndLon : Double = 0.0,
    var SyncDone : Int = 0,
    var Deleted : Int = 0,
    var ShotNum : Int = 0,
    var ShortType : Int = 0,
    var ShotStatus : Int = 0,
    var Stat : Int = 0,
    var IsInAVerage : Int = 0,
    var IsEndShot : Int = 0,
    var IsMeasuring : Int = 0,
    var IsPenalty : Int = 0,
    var playerId: Int = 1
) {
}
