/*
 * A named value with optional middle text and a visibility flag that is false by default.
 */
package com.galtavel.golflogix.ui.roundsstats.model

import com.galtavel.golflogix.core.GolfModel

data class SummaryItem(
    val name: String,
    val value: String,
    val middle: String = "",
    val isVisible: Boolean = false,
) : GolfModel
