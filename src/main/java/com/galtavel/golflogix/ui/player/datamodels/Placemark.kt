/*
 * Mutable marker record of numeric hole data, optional names and an optional GeoLocation.
 */
package com.galtavel.golflogix.ui.player.datamodels

/**
 * Defaults make it visible with null names and location, so readers must null-check those fields.
 */
data class Placemark(
    var hole: Int = 0,
    var parValue: Int = 0,
    var depth: Double = 0.0,
    var distanceToCenter: Double = 0.0,
    var distance: Double = 0.0,
    var name: String? = null,
    var longName: String? = null,
    var iconName: String? = null,
    var visible: Boolean = true,
    var location: GeoLocation? = null
)
