/*
 * Pairs a hole's data with a scorecard row type, which defaults to HoleInfo.
 */
package com.galtavel.golflogix.ui.scorecard.model

import com.galtavel.golflogix.core.ScoreHoleType
import com.galtavel.golflogix.ui.player.datamodels.HoleData

data class ScorecardHoleInfo(
    var holeInfo: HoleData,
    val type: ScoreHoleType = ScoreHoleType.HoleInfo
)
