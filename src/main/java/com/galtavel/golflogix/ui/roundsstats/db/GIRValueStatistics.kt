/*
 * Pairs a tic count with a total, both immutable integers.
 */
package com.galtavel.golflogix.ui.roundsstats.db

data class GIRValueStatistics(
    val tic: Int,
    val total: Int
)
