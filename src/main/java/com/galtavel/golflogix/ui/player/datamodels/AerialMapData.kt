/*
 * Holds mutable per-hole map settings: zoom, angle, a center, and left and right tee and green
 * locations.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class AerialMapData(
    var hole: Int,
    var zoom: Int,
    var center: GeoLocation,
    var greenLeft: GeoLocation,
    var greenRight: GeoLocation,
    var teeLeft: GeoLocation,
    var teeRight: GeoLocation,
    var angle: Double
)
