/*
 * Per-hole green record: zoom, a center and two tee GeoLocations, four edge bounds and an angle.
 */
package com.galtavel.golflogix.ui.player.datamodels

/**
 * No defaults, so every field is required.
 */
data class CourseGreenMap(
        var hole : Int,
        var zoom : Int,
        var center : GeoLocation,
        var teeLeft : GeoLocation,
        var teeRight : GeoLocation,
        var top : Double,
        var left : Double,
        var bottom : Double,
        var right : Double,

        var angle : Double
)
