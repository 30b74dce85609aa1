/*
 * Mutable data class holding a player's profile, handicap, flags, position and scorecard settings;
 * every property has a default.
 */
package com.galtavel.golflogix.ui.player.datamodels

import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings

/**
 * Defaults are evaluated per construction, so each Player() gets its own ScorecardSettings.
 */
data class Player(
    var id: Int = 0,

    var name: String = "",
    var email: String = "",
    var handicap: Float = 0.0f,

    var isDefaultPlayer: Boolean = false,
    var isSyncDone: Boolean = false,
    var isDeleted: Boolean = false,
    var isEmailScoreRequired: Boolean = false,

    var playerPosition: Int = 0,
    var settings: ScorecardSettings = ScorecardSettings(),
    var isLeftHanded:Boolean = false,
    var isSeeAllStats:Boolean = false
)
