/*
 * Defines the Room table for players, one row per player with profile and status flags.
 */
package com.galtavel.golflogix.provider.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "Player",
)
data class PlayerEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var name: String,
    var email: String = "",
    var handicap: Float = 0f,
    var isLoggedInPlayer: Boolean = false,
    var isSyncDone: Boolean = false,
    var isDeleted: Boolean = false,
    var isEmailScoreRequired: Boolean = false,
    var isLeftHanded: Boolean = false
)
