/*
 * Holds one address as Moshi reads it under the keys in the companion object, made parcelable for
 * Android, and shows it as a profile item and as a map address. The display text is built from the
 * address line, city, state and zip fields. info and mapCoordString yield that text only when all
 * four are set, while getInfo always builds it. toJson copies the fields into an AddressRequest,
 * and the coordinates come from the optional geolocation, with default fallbacks when it is null.
 */
package brinomex.com.brinomex.models.profile

import android.content.Context
import android.os.Parcelable

import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.Address
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.profile.ProfileItem.TYPE
import brinomex.com.brinomex.network.requests.AddressRequest

import com.squareup.moshi.Json

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressModel(
    @Json(name = ADDRESSID) val addressId: String? = "",
    @Json(name = ADDRESSTYPE) val addressType: String = "",
    @Json(name = ADDRESSLINE1) var addressLine: String = "",
    @Json(name = ADDRESSLINE2) var addressLine2: String = "",
    @Json(name = CITY) var city: String = "",
    @Json(name = PREMISE) val premise: String = "",
    @Json(name = STREET) var street: String = "",
    @Json(name = STATEPROVINCE) var stateProvince: String = "",
    @Json(name = ZIP) var zip: String = "",
    @Json(name = COUNTRY) val country: String = "",
    @Json(name = ISBILLING) val isBilling: Boolean = false,
    @Json(name = ISMAILING) val isMailing: Boolean = false,
    @Json(name = GEOLOCATION) val _geolocation: GeoLocationModel? = GeoLocationModel()
) : ProfileItem, Address, Parcelable {
    /**
     * Computed once at construction, so later changes to city or stateProvince are not reflected
     * here. It is left out of the parcel and rebuilt when the object is unparcelled.
     */
    @IgnoredOnParcel
    val cityState: String = "$city, $stateProvince"

    fun getMapsAddressText(): String {
        return "$addressLine, $city, $stateProvince, $zip"
    }

    override fun getTitle(context: Context, type: TYPE): String {
        return formattedType + context.getString(R.string.c5)
    }

    /**
     * With addressLine 1 Main, addressLine2 Apt 2, city Austin, state TX and zip 78701, this gives
     * three lines: 1 Main, Apt 2, and Austin, TX 78701. Without a second line it gives two.
     */
    override fun getInfo(type: TYPE): String {
        return "$addressLine$formattedAddress2\n$city, $stateProvince $zip"
    }

    override fun setInfo(text: String, type: TYPE) {
    }

    override val info: String
        get() = if (hasLocationData()) {
            "$addressLine$formattedAddress2\n$city, $stateProvince $zip"
        } else {
            ""
        }

    private val formattedType: String
        get() = if (addressType.isNotEmpty()) {
            "$addressType "
        } else {
            ""
        }

    private fun hasLocationData(): Boolean {
        return addressLine.isNotEmpty()
                && city.isNotEmpty()
                && stateProvince.isNotEmpty()
                && zip.isNotEmpty()
    }

    val formattedAddress2: String
        get() = if (addressLine2.isNotEmpty()) "\n$addressLine2" else ""

    override fun getImage(type: TYPE): Int = R.drawable.V
    /**
     * Only these ten fields are passed; premise, street and geolocation are not.
     */
    fun toJson(): AddressRequest {
        return AddressRequest(
            addressId,
            addressType,
            addressLine,
            addressLine2,
            city,
            stateProvince,
            zip,
            country,
            isBilling,
            isMailing
        )
    }

    /**
     * Falls back to a fresh default GeoLocationModel when the parsed value is null, so callers
     * always get a non-null object.
     */
    override val geoLocation: GeoLocationModel
        get() = _geolocation ?: GeoLocationModel()

    override val mapCoordString: String
        get() = this.info

    /**
     * Lazy and transient, so the value is read from _geolocation on first access and then cached.
     * A null geolocation or latitude gives 0.0.
     */
    @IgnoredOnParcel
    @delegate:Transient
    val latitude: Double by lazy {
        _geolocation?.latitude?.toDouble() ?: 0.0
    }

    @IgnoredOnParcel
    @delegate:Transient
    val longitude: Double by lazy {
        _geolocation?.longitude?.toDouble() ?: 0.0
    }

    companion object {
        const val ADDRESSID: String = "AddressId"
        const val ADDRESSTYPE: String = "AddressType"
        const val ADDRESSLINE1: String = "AddressLine1"
        const val ADDRESSLINE2: String = "AddressLine2"
        const val CITY: String = "City"
        const val PREMISE: String = "Premise"
        const val STREET: String = "Street"
        const val STATEPROVINCE: String = "StateProvince"
        const val ZIP: String = "Zip"
        const val COUNTRY: String = "Country"
        const val ISBILLING: String = "IsBilling"
        const val ISMAILING: String = "IsMailing"
        const val GEOLOCATION: String = "GeoLocation"
    }

}
