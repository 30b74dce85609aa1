/*
 * Holds one player's settings for one game, read by Room as a query result rather than a table,
 * with the linked player and game rows loaded through its two relations.
 */
package com.galtavel.golflogix.provider.db.entities

import androidx.room.Relation

/**
 * The show flags default to score, putts, GIR and fairway hit on, and the bunker, pitch, chip and
 * penalty flags off.
 */
data class PlayerAndGameEntity(
    val gameId: Long,
    val playerId: Int,
    var showScore: Boolean = true,
    var showPutts: Boolean = true,
    var showGIR: Boolean = true,
    var showFairwayHit: Boolean = true,
    var showFairwayBunkers: Boolean = false,
    var showGreensideBunkers: Boolean = false,
    var showPitches: Boolean = false,
    var showChips: Boolean = false,
    var showPenalties: Boolean = false,
    var isDeleted: Boolean = false,
    @Relation(
        parentColumn = "playerId",
        entityColumn = "id"
    )
    val player: PlayerEntity,
    @Relation(
        parentColumn = "gameId",
        entityColumn = "gameId"
    )
    val gameDetail: GameEntity
)
