/*
 * Room table linking a player to a game, holding that player's scorecard display settings for the
 * round.
 */
package com.galtavel.golflogix.provider.db.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings

/**
 * The composite key allows one row per player per game, and deleting the parent game or player
 * removes the matching rows through the cascading foreign keys.
 */
@Entity(
    tableName = "PlayerGameDetail",
    primaryKeys = ["gameId", "playerId"],
    foreignKeys = [
        ForeignKey(
            entity = GameEntity::class,
            parentColumns = ["gameId"],
            childColumns = ["gameId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = PlayerEntity::class,
            parentColumns = ["id"],
            childColumns = ["playerId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The embedded settings fields are stored as columns of this same table. isDeleted is a stored
 * flag, separate from the row removal the foreign keys perform.
 */
data class PlayerGameEntity(
    var gameId: Long,
    var playerId: Int,
    @Embedded
    var settings: ScorecardSettings,
    var isDeleted: Boolean
)
