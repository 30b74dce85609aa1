/*
 * Mutable latitude and longitude pair that is 0.0, 0.0 when built without arguments.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class GeoLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
)
