/*
 * Callback for a tapped scorecard header item, passing the item and its hole info.
 */
package com.galtavel.golflogix.interfaces

import com.galtavel.golflogix.core.ScorecardHeaderItem
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo

interface ScorecardHeaderItemClickListener {
    fun onScorecardHeaderItemClick(item: ScorecardHeaderItem, holeInfo: ScorecardHoleInfo)
}
