/*
 * Scorecard header rows, par and handicap, with their integer values.
 */
package com.galtavel.golflogix.core

enum class ScorecardHeaderItem(val value: Int) {
    Par(0),
    Handicap(1)
}
