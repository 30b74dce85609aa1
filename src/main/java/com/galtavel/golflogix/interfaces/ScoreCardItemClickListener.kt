/*
 * Callback for a tapped scorecard cell, passing the item, the player's game data and its hole
 * info.
 */
package com.galtavel.golflogix.interfaces

import com.galtavel.golflogix.core.ScorecardItem
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo

interface ScoreCardItemClickListener {
    fun onScorecardItemClick(item:ScorecardItem, player: PlayerGameData, holeInfo: ScorecardHoleInfo)
}
