/*
 * Moshi-mapped geofence entry: JSON clubEntityCode and clubName become id and name, with a
 * GeoCenter point and a geoRadius.
 */
package brinomex.com.brinomex.models.geofence

import com.squareup.moshi.Json

data class GeoDefinition(@Json(name = "clubEntityCode") val id : String,
                         @Json(name = "clubName") val name: String,
                         @Json(name = "geoCenter") val geoCenter: GeoCenter,
                         @Json(name = "geoRadius") val geoRadius: Float)
