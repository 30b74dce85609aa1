/*
 * Moshi-mapped geofence centre point given as longitude and latitude.
 */
package brinomex.com.brinomex.models.geofence

import com.squareup.moshi.Json

data class GeoCenter(@Json(name = "longitude") val longitude: Double,
                     @Json(name = "latitude") val latitude: Double)
