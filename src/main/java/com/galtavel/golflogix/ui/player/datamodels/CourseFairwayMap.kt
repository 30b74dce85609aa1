/*
 * Plain per-hole record of four edge bounds, an angle, original size and integer X/Y offsets.
 */
package com.galtavel.golflogix.ui.player.datamodels

/**
 * Every field is required; CourseData also uses it for putt and green views.
 */
data class CourseFairwayMap(
        var hole : Int,

        var top : Double,
        var left : Double,
        var bottom : Double,
        var right : Double,

        var angle : Double,
        var originalWidth : Int,
        var originalHeight : Int,

        var adjustX : Int,
        var adjustY : Int
)
