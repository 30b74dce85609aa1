/*
 * Links one game id with a player, their id, and a HoleData list.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class PlayerGameData(
    var gameId : Long,
    var playerId : Int,
    var player: Player,
    var scoreStatistics : List<HoleData>)
