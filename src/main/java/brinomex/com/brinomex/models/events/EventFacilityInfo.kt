/*
 * Holds an event venue's address, contact and coordinates as strings read by Moshi, each
 * defaulting to empty so that missing JSON keys still construct. To satisfy Address, geoLocation
 * passes the raw latitude and longitude to GeoLocationModel, and info and mapCoordString build the
 * same two-line address, guarded by hasLocationData.
 */
package brinomex.com.brinomex.models.events

import android.os.Parcelable
import brinomex.com.brinomex.models.Address
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.profile.PhoneModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventFacilityInfo(
    @Json(name = ADDRESSLINE1) val address1: String = "",
    @Json(name = ADDRESSLINE2) val address2: String = "",
    @Json(name = CITY) val city: String = "",
    @Json(name = CONTACTNAME) val contactName: String = "",
    @Json(name = LATITUDE) val latitude: String = "",
    @Json(name = LONGITUDE) val longitude: String = "",
    @Json(name = PHONENUMBER) val phoneNumber: String = "",
    @Json(name = STATE) val state: String = "",
    @Json(name = ZIP) val zip: String = "") : Parcelable, Address {

    /**
     * All four of address1, city, state and zip must be non-empty; address2 plays no part in the
     * check.
     */
    private fun hasLocationData(): Boolean {
        if (address1.isNotEmpty() && city.isNotEmpty() && state.isNotEmpty() && zip.isNotEmpty()) return true
        return false
    }

    val phoneModel: PhoneModel get() {
        return PhoneModel(
            phoneNumber,
        )
    }

    override val geoLocation: GeoLocationModel get() {
        return GeoLocationModel(latitude, longitude)
    }

    override val info: String get() {
        // For address1 "1 Main St", city "Springfield", state "IL" and zip "62701" this gives "1
        // Main St\nSpringfield, IL 62701". If any required part is empty, it gives an empty
        // string.
        return if (hasLocationData()) "$address1\n$city, $state $zip" else ""
    }

    override val mapCoordString: String get() {
        return if (hasLocationData()) "$address1\n$city, $state $zip" else ""
    }

    companion object {
        const val FAX = "Fax"
        const val WEBADDRESS = "WebAddress"
        const val ADDRESSLINE1 = "AddressLine1"
        const val ADDRESSLINE2 = "AddressLine2"
        const val ADDRESSLINE3 = "AddressLine3"
        const val CITY = "City"
        const val STATE = "State"
        const val STATEDESC = "StateDesc"
        const val ZIP = "ZipCode"
        const val PHONENUMBER = "PhoneNumber"
        const val CONTACTNAME = "ContactName"
        const val LATITUDE = "Latitude"
        const val LONGITUDE = "Longitude"
    }

}
