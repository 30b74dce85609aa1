/*
 * Holds a coordinate pair as strings that Moshi maps from JSON, and acts as an Address whose text
 * and map string are both "latitude, longitude".
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable

import brinomex.com.brinomex.models.Address

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
class GeoLocationModel(
        @Json(name = LATITUDE)
        val latitude: String = "0.0",
        @Json(name = LONGITUDE)
        val longitude: String = "0.0"
) : Parcelable, Address {
    companion object {
        const val LATITUDE = "Latitude"
        const val LONGITUDE = "Longitude"
        const val GEOACCURACY = "GeoAccuracy"
    }

    override val info get() = "$latitude, $longitude"
    /**
     * Returns this same instance, so no new location object is built.
     */
    override val geoLocation: GeoLocationModel get() = this

    override val mapCoordString: String
        get() = "$latitude, $longitude"
}
