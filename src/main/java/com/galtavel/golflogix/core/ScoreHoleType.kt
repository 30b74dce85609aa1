/*
 * Row kinds: one hole, front-nine, back-nine or course totals.
 */
package com.galtavel.golflogix.core

enum class ScoreHoleType() {
    HoleInfo,
    FrontNineTotalInfo,
    BackNineTotalInfo,
    CourseTotalInfo
}
