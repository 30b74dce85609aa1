/*
 * Models one club as read from JSON, where each constructor parameter's key comes from a companion
 * constant through Moshi's @Json, and as a Parcelable that can be written to a Parcel. Derived
 * members turn the raw fields into what the UI needs: entityCode, club type, map pin, coordinates,
 * display names and an ordered list of amenity groups. The amenity lookups and condensedAmenities
 * all read _amenities. entityCode is left out of the Parcel but is computed from providerDetails
 * whenever an instance is built, so it is rebuilt after unparcelling. The companion builds an
 * instance from a ClubModelDashboard by copying a subset of its fields.
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import brinomex.com.brinomex.models.amentities.AmenityBaseModel
import brinomex.com.brinomex.models.amentities.AmenityModel
import brinomex.com.brinomex.models.amentities.AmenityOrder
import brinomex.com.brinomex.models.profile.AddressModel
import brinomex.com.brinomex.models.profile.PhoneModel
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import java.util.Collections
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so a ClubModel can be built from only the fields a
 * caller has, as fromClubModelDashboard does; isSelected is the only var and is the one mutable
 * field.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ClubModel(
    @Json(name = ENTITYCODE)
    val _entityCode: String = "",
    @Json(name = NAME)
    val _name: String = "",
    @Json(name = DESCRIPTION)
    val description: String = "",
    @Json(name = WEBURL)
    val webUrl: String? = "",
    @Json(name = PHONE)
    val phone: PhoneModel? = PhoneModel(),
    @Json(name = PHONES)
    val phones: List<PhoneModel> = listOf(),
    @Json(name = ADDRESS)
    val addresses: List<AddressModel> = listOf(),
    @Json(name = FRONTDOOR)
    val frontDoorAddress: GeoLocationModel? = GeoLocationModel(),
    @Json(name = PARKINGLOT)
    val parkingLotAddress: GeoLocationModel? = GeoLocationModel(),
    @Json(name = SOCIALMEDIA)
    val socialMedia: List<SocialMediaModel>? = listOf(),
    @Json(name = PROVIDERDETAILS)
    val providerDetails: ProviderDetailModel? = ProviderDetailModel(),
    @Json(name = CLUBIMAGE)
    val clubImage: String = "",
    @Json(name = FACILITYSETTINGS)
    val facilitySettings: ClubFacilitySettings? = ClubFacilitySettings(),
    @Json(name = AMENITYDETAILS)
    val _amenities: List<AmenityBaseModel>? = listOf(),
    @Json(name = NETWORKTEEBOOKINGACCESS)
    val networkTeeBookingAccess: Boolean? = false,
    @Json(name = NETWORKTEEBOOKINGACCESSMESSAGE)
    val networkTeeBookingAccessMessage: String = "",
    @Json(name = NETWORKBOOKINGACCESS)
    val networkBookingAccess: Boolean? = false,
    @Json(name = ACCESSMESSAGE)
    val accessMessage: String = "",
    @Json(name = CLUBLINEPHONE)
    val clubLinePhone: String = "",
    @Json(name = QIKSERVEACCESS)
    val hasQikServeEnabled: Boolean? = false,
    @Json(name = COURTRESERVATIONACCESS)
    val courtReservationEnabled: Boolean? = false,
    @Json(name = GOLFLOCKERACCESS)
    val golfLockerEnabled: Boolean? = false,
    @Json(name = COURTRESERVATIONURL)
    val courtReservationUrl: String? = "",
    @Json(name = HAVENGAMINGRESERVATIONACCESS)
    val havenGamingReservationAccess: Boolean? = false,
    @Json(name = HAVENGAMINGRESERVATIONURL)
    val havenGamingReservationUrl: String? = "",
    @Json(name = PRIVATEEVENTFORMENABLED)
    val privateEventFormEnabled: Boolean? = false,
    @Json(name = ARRIVIAENABLED)
    val arriviaEnabled: Boolean? = false,
    @Json(name = ARRIVIAURL)
    val arriviaUrl: String? = "",
    @Json(name = BILLINGNOTICEALERT)
    val billingNoticeAlert: Boolean? = false,
    @Json(name = TEECOMMERCEACCESS)
    val teeCommerceAccess: Boolean? = false,
    @Json(name = TEECOMMERCEURL)
    val teeCommerceUrl: String? = "",
    @Json(name = PDKACCESS)
    val pdkAccess: Boolean? = false,
    @Json(name = "ThirdPartyApplicationUrls")
    val navUrls: List<ThirdPartyUrls>? = listOf(),
    var isSelected: Boolean = false
) : Parcelable {

    // The provider id takes precedence over the raw entity code when it is present.
    @IgnoredOnParcel
    val entityCode: String = if(providerDetails?.providerId?.isEmpty() == true || providerDetails?.providerId == null) _entityCode else providerDetails?.providerId!!

    // Both clubName and locationClubName return the raw name unchanged.
    val clubName: String
        get() = _name

    val locationClubName: String
        get() = _name

    // Returns the entityCode of the homeClub of the first dining amenity (type code 2) whose
    // externalId parses to facilityId, e.g. facilityId 12 matches externalId "12"; it returns null
    // when _amenities is null, nothing matches, or the match has no homeClub.
    fun getEntityCodeForDiningFacility(facilityId: Int): String? =
        _amenities?.firstOrNull {
            // The empty check runs before toInt, so a missing or blank externalId is skipped
            // rather than parsed; a non-blank, non-numeric one makes toInt throw.
            !it.externalId.isNullOrEmpty() && it.type.code == 2 && it.externalId?.toInt() == facilityId
        }?.homeClub?.entityCode

    fun getEntityCodeForGolfCourse(courseId: String): String? {
        // courseId is parsed once before the search, so a non-numeric courseId throws
        // NumberFormatException even when there are no amenities.
        val id = courseId.toInt()
        return _amenities?.firstOrNull {
            // Same match as the dining lookup, but for golf amenities (type code 1).
            !it.externalId.isNullOrEmpty() && it.type.code == 1 && it.externalId?.toInt() == id
        }?.homeClub?.entityCode
    }

    // Maps providerDetails.providerType to a club type; two provider types share ATHLETIC, and a
    // null providerDetails, null type or unlisted string gives UNKNOWN.
    val clubType: ClubTypeEnum get() {
        return when(providerDetails?.providerType){
            "GOLF_CLUB_SEMI_PRIVATE" -> ClubTypeEnum.SEMIPRIVATE
            "SPORTS_CLUB", "FISHING_HUNTING_MARINA" -> ClubTypeEnum.ATHLETIC
            "HOTEL" -> ClubTypeEnum.ALLIANCE
            "GOLF_CLUB_PRIVATE" -> ClubTypeEnum.GOLF
            "BUSINESS_CLUB" -> ClubTypeEnum.BUSINESS
            "GOLF_CLUB_DAILY_FEE" -> ClubTypeEnum.PUBLIC
            else -> ClubTypeEnum.UNKNOWN
        }
    }

    // A null address or coordinate counts as 0.0, so the location counts as present when at least
    // one coordinate is non-zero; exactly (0, 0) is treated as no location.
    fun hasFrontDoorLocation(): Boolean = (frontDoorAddress?.latitude?.toDouble() ?: 0.0) != 0.0 || (frontDoorAddress?.longitude?.toDouble() ?: 0.0) != 0.0

    // The pin drawable comes from clubType, so which pin a club gets follows the providerType
    // mapping above.
    fun getMapPin(active: Boolean): BitmapDescriptor = if (active) {
        BitmapDescriptorFactory.fromResource(clubType.pinActive)
    } else {
        BitmapDescriptorFactory.fromResource(clubType.pinInActive)
    }

    // Falls back to the club's own name when the provider name is null or empty; the !! below is
    // reached only after that check.
    val providerName: String get() {
        if (this.providerDetails?.providerName.isNullOrEmpty()) {
            return clubName
        }
        return this.providerDetails?.providerName!!
    }

    // Returns the first address, or a new blank AddressModel on each call when the list is empty.
    val primaryAddress: AddressModel get() {
        return if (addresses.isNotEmpty()) {
            addresses[0]
        } else {
            AddressModel()
        }
    }

    // Returns the url of the first third-party entry, or "" when navUrls is null or empty.
    val thirdPartyUrl: String get() = if(navUrls?.isNotEmpty() == true) navUrls.first().url else ""

    // Groups amenities, sorts them by code, then moves the main categories to the front and parking to the end.
    val condensedAmenities: MutableList<AmenityModel> get() {

        // Starts empty; each group added below holds at least one amenity.
        var condensed: MutableList<AmenityModel> = listOf<AmenityModel>().toMutableList()

        // Each amenity joins the first existing group that matches it; otherwise it starts a new
        // group.
        _amenities?.forEach { amenity ->
            var found = false

            for (con in condensed) {
                if (con.containsAmenity(amenity)) {
                    found = true
                    break
                }
            }
            // An amenity that no existing group accepted starts a new AmenityModel holding just
            // it; the group's code is what the sort and swaps below read.
            if (!found) {
                val newCon = AmenityModel().apply {
                    amenities.add(amenity)
                }
                condensed.add(newCon)
            }
        }

        // Sorting by code first fixes the order of the groups that the priority swaps leave in
        // place.
        condensed = condensed.sortedBy { it.code }.toMutableList()
        // Swaps reorder the list while it is being walked, so an item moved ahead of the current
        // index is seen again and one moved behind it is not. For example, a sorted [PARKING,
        // GOLF, DINING] becomes [DINING, GOLF, PARKING] at index 0, then [GOLF, DINING, PARKING]
        // at index 1.
        condensed.forEachIndexed { index, item ->
            if (item.code == AmenityOrder.GOLF.code) {
                swapList(condensed, 0, index)
            } else if (item.code == AmenityOrder.DINING.code) {
                swapList(condensed, 1, index)
            } else if (item.code == AmenityOrder.RACQUET.code) {
                swapList(condensed, 2, index)
            } else if (item.code == AmenityOrder.FITNESS.code) {
                swapList(condensed, 3, index)
            } else if (item.code == AmenityOrder.SWIMMING.code) {
                swapList(condensed, 4, index)
            } else if (item.code == AmenityOrder.PARKING.code) {
                // Parking is swapped into the last slot, whatever the list length.
                swapList(condensed, condensed.size - 1, index)
            }
        }
        return condensed
    }

    // Swaps fromIndex into toIndex, or into the last slot when toIndex is past the end. For
    // example, with 3 groups, SWIMMING (target 4) at index 1 is swapped with index 2. It is only
    // called from inside the loop, so the list is never empty here.
    private fun swapList(condensed: MutableList<AmenityModel>, toIndex: Int, fromIndex: Int) {
        if (toIndex < condensed.size) {
            Collections.swap(condensed, toIndex, fromIndex)
        } else {
            Collections.swap(condensed, condensed.size - 1, fromIndex)
        }
    }
    
    // Uses the front-door location and falls back to 0.0 for a missing coordinate, so a club
    // without one maps to (0, 0); hasFrontDoorLocation tells that case apart from a real location.
    val coordinates: LatLng get() =
        LatLng(
            frontDoorAddress?.latitude?.toDouble() ?: 0.0,
            frontDoorAddress?.longitude?.toDouble() ?: 0.0
        )

    // The constants supply the JSON key names used by the @Json annotations on the constructor.
    companion object {
        const val ADDRESS = "Address"
        const val CODE = "Code"
        const val PHONE = "Phone"
        const val PHONES = "Phones"
        const val NAME = "Name"
        const val DESCRIPTION = "Description"
        const val PARKINGLOT = "ParkingLot"
        const val FRONTDOOR = "FrontDoor"
        const val CLUBIMAGE = "ImageLinks"
        const val SOCIALMEDIA = "SocialMedia"
        const val WEBURL = "WebsiteURL"
        const val ENTITYCODE = "EntityCode"
        const val PROVIDERDETAILS = "ProviderDetails"
        const val FACILITYSETTINGS = "FacilitySettings"
        const val AMENITYDETAILS = "AmenityDetails"
        const val NETWORKTEEBOOKINGACCESS = "NetworkTeeBookingAccess"
        const val NETWORKTEEBOOKINGACCESSMESSAGE = "NetworkTeeBookingAccessMessage"
        const val NETWORKBOOKINGACCESS = "NetworkBookingAccess"
        const val ACCESSMESSAGE = "AccessMessage"
        const val CLUBLINEPHONE = "ClubLinePhone"
        const val QIKSERVEACCESS = "QikServeAccess"
        const val COURTRESERVATIONACCESS = "CourtReservationAccess"
        const val GOLFLOCKERACCESS = "GolfLockerAccess"
        const val COURTRESERVATIONURL = "CourtReservationUrl"
        const val HAVENGAMINGRESERVATIONACCESS = "HavenGamingReservationAccess"
        const val HAVENGAMINGRESERVATIONURL = "HavenGamingReservationUrl"
        const val PRIVATEEVENTFORMENABLED = "PrivateEventFormEnabled"
        const val ARRIVIAENABLED = "ArriviaEnabled"
        const val ARRIVIAURL = "ArriviaUrl"
        const val BILLINGNOTICEALERT = "BillingNoticeAlert"
        const val TEECOMMERCEACCESS = "TeeCommerceAccess"
        const val TEECOMMERCEURL = "TeeCommerceUrl"
        const val PDKACCESS = "PDKAccess"

        // Fields not copied keep their defaults. With no amenities, both entity-code lookups
        // return null, and with no addresses, primaryAddress returns a blank AddressModel.
        @JvmStatic
        fun fromClubModelDashboard(clubModelDashboard: ClubModelDashboard): ClubModel = ClubModel(
            _entityCode = clubModelDashboard.entityCode,
            _name = clubModelDashboard._name,
            phone = clubModelDashboard.phone,
            phones = clubModelDashboard.phones,
            clubImage = clubModelDashboard.clubImage,
            facilitySettings = clubModelDashboard.facilitySettings,
            clubLinePhone = clubModelDashboard.clubLinePhone,
            hasQikServeEnabled = clubModelDashboard.hasQikServeEnabled,
            courtReservationEnabled = clubModelDashboard.courtReservationEnabled,
            golfLockerEnabled = clubModelDashboard.golfLockerEnabled,
            courtReservationUrl = clubModelDashboard.courtReservationUrl,
            havenGamingReservationAccess = clubModelDashboard.havenGamingReservationAccess,
            havenGamingReservationUrl = clubModelDashboard.havenGamingReservationUrl,
            privateEventFormEnabled = clubModelDashboard.privateEventFormEnabled,
            arriviaEnabled = clubModelDashboard.arriviaEnabled,
            arriviaUrl = clubModelDashboard.arriviaUrl,
            billingNoticeAlert = clubModelDashboard.billingNoticeAlert,
            teeCommerceAccess = clubModelDashboard.teeCommerceAccess,
            teeCommerceUrl = clubModelDashboard.teeCommerceUrl,
            pdkAccess = clubModelDashboard.pdkAccess,
        )
    }
}
