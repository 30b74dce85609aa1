/*
 * Moshi adapter that turns a null GeoLocationModel into a default instance when reading, and
 * writes values unchanged.
 */
package brinomex.com.brinomex.moshi

import brinomex.com.brinomex.models.clubs.GeoLocationModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GeoLocationAdapter {

    @FromJson
    fun fromJson(value: GeoLocationModel?): GeoLocationModel {
        return value ?: GeoLocationModel()
    }

    @ToJson
    fun toJson(value: GeoLocationModel?): GeoLocationModel? {
        return value
    }
}
