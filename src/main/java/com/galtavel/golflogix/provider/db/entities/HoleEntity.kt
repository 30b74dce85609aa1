/*
 * Stores one row per hole of a player's game in the GameHoleDetail table, keyed by game, player
 * and hole number, so a player has at most one row for each hole of a game.
 */
package com.galtavel.golflogix.provider.db.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import com.galtavel.golflogix.core.Fairway
import com.galtavel.golflogix.core.GreenInRegulation

/**
 * The foreign key cascades deletes, so removing a PlayerGameEntity row also removes every hole row
 * with its gameId and playerId.
 */
@Entity(
    tableName = "GameHoleDetail",
    primaryKeys = ["gameId", "playerId", "hole"],
    foreignKeys = [ForeignKey(
        entity = PlayerGameEntity::class,
        onDelete = ForeignKey.CASCADE, parentColumns = ["gameId", "playerId"],
        childColumns = ["gameId", "playerId"]
    )]
)
data class HoleEntity(
    var gameId: Long,
    var playerId: Int,
    var hole: Int,
    var parValue: Int = 0,
    var handicapValue: Int = 0,
    var fairwayHit: Fairway = Fairway.NONE,
    var score: Int? = null,
    var putts: Int? = null,
    var penalties: Int? = null,
    var chipsGreen: Int? = null,
    var greenSideBunkers: Int? = null,
    var greensInRegulation: GreenInRegulation? = null,
    var scored: Int = 0,
    var fairwayBunkers: Int? = null,
    var pitches: Int? = null
)
