/*
 * Holds one club's dashboard data as parsed from JSON by Moshi and passed between Android
 * components as a Parcelable. Each field's JSON key comes from a companion constant, except the
 * third-party URL list, whose key is written inline. Two computed properties, clubName and
 * thirdPartyUrl, read from the stored fields.
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable

import brinomex.com.brinomex.models.profile.PhoneModel

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Most fields have defaults, so a key missing from the JSON gives an empty string, false or an
 * empty phone. The nullable flags and URLs can still hold null if the JSON sends null.
 * facilitySettings and navUrls have no default, so every constructor call must pass them.
 */
@Parcelize
data class ClubModelDashboard(

        @Json(name = CLUBIMAGE) val clubImage: String = "",

        @Json(name = ENTITYCODE) val entityCode: String = "",

        @Json(name = NAME) val _name: String = "",

        @Json(name = FACILITYSETTINGS) val facilitySettings: ClubFacilitySettings,

        @Json(name = PHONE) val phone: PhoneModel = PhoneModel(),

        @Json(name = PHONES) val phones: List<PhoneModel> = listOf(),

        @Json(name = CLUBLINEPHONE) val clubLinePhone: String = "",

        @Json(name = QIKSERVEACCESS) val hasQikServeEnabled: Boolean = false,

        @Json(name = COURTRESERVATIONACCESS) val courtReservationEnabled: Boolean? = false,

        @Json(name = GOLFLOCKERACCESS) val golfLockerEnabled: Boolean? = false,

        @Json(name = COURTRESERVATIONURL) val courtReservationUrl: String? = "",

        @Json(name = HAVENGAMINGRESERVATIONACCESS) val havenGamingReservationAccess: Boolean? = false,

        @Json(name = HAVENGAMINGRESERVATIONURL) val havenGamingReservationUrl: String? = "",

        @Json(name = ARRIVIAENABLED) val arriviaEnabled: Boolean? = false,

        @Json(name = ARRIVIAURL) val arriviaUrl: String? = "",

        @Json(name = PRIVATEEVENTFORMENABLED) val privateEventFormEnabled: Boolean? = false,

        @Json(name = BILLINGNOTICEALERT) val billingNoticeAlert: Boolean? = false,

        @Json(name = TEECOMMERCEACCESS) val teeCommerceAccess: Boolean? = false,

        @Json(name = TEECOMMERCEURL) val teeCommerceUrl: String? = "",

        @Json(name = PDKACCESS) val pdkAccess: Boolean? = false,

        @Json(name = "ThirdPartyApplicationUrls") val navUrls: List<ThirdPartyUrls>?

): Parcelable {

        // These values are the exact JSON key names used by the @Json annotations, so changing one
        // changes which key the field is read from and written to.
        companion object {
                const val TEECOMMERCEURL = "TeeCommerceUrl"
                const val TEECOMMERCEACCESS = "TeeCommerceAccess"
                const val HAVENGAMINGRESERVATIONACCESS = "HavenGamingReservationAccess"
                const val HAVENGAMINGRESERVATIONURL = "HavenGamingReservationUrl"
                const val ARRIVIAURL = "ArriviaUrl"
                const val ARRIVIAENABLED = "ArriviaEnabled"
                const val GOLFLOCKERACCESS = "GolfLockerAccess"
                const val COURTRESERVATIONURL = "CourtReservationUrl"
                const val PRIVATEEVENTFORMENABLED = "PrivateEventFormEnabled"
                const val COURTRESERVATIONACCESS = "CourtReservationAccess"
                const val QIKSERVEACCESS = "QikServeAccess"
                const val CLUBIMAGE = "ImageLinks"
                const val ENTITYCODE = "EntityCode"
                const val NAME = "Name"
                const val FACILITYSETTINGS = "FacilitySettings"
                const val PHONE = "Phone"
                const val PHONES = "Phones"
                const val CLUBLINEPHONE = "ClubLinePhone"
                const val BILLINGNOTICEALERT = "BillingNoticeAlert"
                const val PDKACCESS = "PDKAccess"
        }

        // Read-only alias for _name, which holds the "Name" key.
        val clubName: String
                get() = _name

        // Returns the url of the first navUrls entry only. With three entries, the second and
        // third are ignored. A null or empty list gives an empty string rather than null.
        val thirdPartyUrl: String
                get() {
                        return if (navUrls!=null &&navUrls.isNotEmpty() ){
                                navUrls[0].url
                        } else {
                                ""
                        }
                }
}
