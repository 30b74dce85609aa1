/*
 * Holds one tee box's length, rating and slope figures, linked to its course through CourseId.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class CourseTeeBox(
    var TeeBoxId: Int,
    var CourseId: Int,
    var TeeBoxName: String,
    var Length: Double,
    var Rating: Double,
    var Slope: Double,
    var WRating: Double,
    var Wslope: Double,
    var LocallyAdded: Int
)
