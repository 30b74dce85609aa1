/*
 * Carries one dining reservation between the dining screens and the cancel call. Moshi fills it
 * from JSON, it is parcelled from screen to screen, and fromReservationModel converts the other
 * reservation model into it. toCancelJson reduces it to the two ids a cancellation needs.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import brinomex.com.brinomex.network.requests.DiningNetworkCancelRequest
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A reservation made through the v1 dining calls (dining/ and network/dining/). Every field has a
 * default, so an empty model stands in when a screen is opened without one. canCancel and canEdit
 * are filled in by the detail screen's checks; club is set by the screen that booked it.
 */
@Parcelize
data class DiningNetworkReservationModel(
    @Json(name = "ReservationID") val reservationId: Int = 0,
    @Json(name = "FacilityID") val facilityId: Int = 0,
    @Json(name = "FacilityName") val facilityName: String = "",
    @Json(name = "ReservationDate") val reservationDate: String = "",
    @Json(name = "TotalHeadcount") val totalHeadCount: Int = 0,
    @Json(name = "Headcounts") val headCounts: List<DiningAdditionHeadcountModel> = emptyList(),
    @Json(name = "Notes") val notes: String = "",
    @Json(name = "Persons") val persons: List<Person> = emptyList(),
    @Json(name = "Club") var club: Club = Club(),
    @Json(name = "CanCancel") var canCancel: Boolean = false,
    @Json(name = "CanEdit") var canEdit: Boolean = false
) : Parcelable {

    /**
     * Only the club's name and entity code travel with the reservation.
     */
    @Parcelize
    data class Club(
        @Json(name = "ClubName") val clubName: String = "",
        @Json(name = "EntityCode") val entityCode: String = ""
    ) : Parcelable

    /**
     * One guest on the booking; fromReservationModel puts "" in benefitName when the source has
     * none.
     */
    @Parcelize
    data class Person(
        @Json(name = "Name") val name: String = "",
        @Json(name = "BenefitName") val benefitName: String = ""
    ) : Parcelable

    /**
     * The headcount categories that hold anyone, e.g. "2 Adults, 1 Children".
     */
    val additionalHeadcountText: String
        get() = headCounts.filter { it.headcount > 0 }.joinToString(", ") { "${it.headcount} ${it.heading}" }

    /**
     * Parses reservationDate as ISO local date-time text and reformats it with format. The default
     * pattern gives a short weekday, month and day of month for the date picker.
     */
    fun getSpinnerFormattedDate(format: String = "EE, MMM d"): String =
        DateStringer.getFormattedString(reservationDate, format, "yyyy-MM-dd'T'HH:mm:ss")

    /**
     * Only the facility id and the reservation id are sent, in that order.
     */
    fun toCancelJson(): DiningNetworkCancelRequest = DiningNetworkCancelRequest(facilityId, reservationId)

    companion object {
        // A null reservationId becomes 0, and each person's name falls back to fullName. canCancel
        // and canEdit keep their false defaults.
        @JvmStatic
        fun fromReservationModel(reservation: DiningReservationModel): DiningNetworkReservationModel =
            DiningNetworkReservationModel(
                reservation.reservationId ?: 0,
                reservation.facilityId,
                reservation.facilityName,
                reservation.reservationDateTime,
                reservation.totalHeadcount,
                reservation.headcounts,
                reservation.notes,
                reservation.persons.map { Person(it.name ?: it.fullName, it.benefitName ?: "") },
                Club(reservation.club.clubName, reservation.club.entityCode)
            )
    }
}
