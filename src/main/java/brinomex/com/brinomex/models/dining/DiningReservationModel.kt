/*
 * Holds one dining reservation as Moshi maps it from JSON keys, and is Parcelable so it can be
 * passed between Android components. Date and time getters both reformat the single
 * reservationDateTime string through DateStringer. deepCopy gives new person and custom field
 * lists of copied elements, but headcounts and mealPeriod stay shared with the source.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * mealPeriod, totalHeadcount and notes are var, and persons is a MutableList, so these can change
 * after construction while other fields stay fixed.
 */
@Parcelize
data class DiningReservationModel(
    @Json(name = "ReservationID") val reservationId: Int? = null,
    @Json(name = "FacilityID") val facilityId: Int,
    @Json(name = "FacilityName") val facilityName: String,
    @Json(name = "Club") val club: Club,
    @Json(name = "Headcounts") val headcounts: List<DiningAdditionHeadcountModel>,
    @Json(name = "MealPeriod") var mealPeriod: MealPeriodModel? = null,
    @Json(name = "Persons") val persons: MutableList<DiningPersonModel> = mutableListOf(),
    @Json(name = "ReservationDateTime") val reservationDateTime: String,
    @Json(name = "TotalHeadcount") var totalHeadcount: Int,
    @Json(name = "CustomFieldValues") val customFieldValues: List<DiningCustomFieldModel> = listOf(),
    @Json(name = "Notes") var notes: String = "",
    @Json(name = "SpecialOccasion") val specialOccasion: Int? = null
): Parcelable {

    @Parcelize
    data class Club(
        @Json(name = "ClubName") val clubName: String,
        @Json(name = "EntityCode") val entityCode: String
    ): Parcelable

    /**
     * Passes the stored "yyyy-MM-dd'T'HH:mm:ss" pattern with a date-only output pattern.
     */
    fun getReservationDate(): String =
        DateStringer.getFormattedString(reservationDateTime, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")

    /**
     * With "h:mm a", an hour of 18 and minute 05 would read "6:05 PM".
     */
    fun getReservationTime(): String =
        DateStringer.getFormattedString(reservationDateTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")

    // Copies club, persons and custom fields; notes and special occasion are carried over as they are.
    fun deepCopy(): DiningReservationModel = DiningReservationModel(
        reservationId,
        facilityId,
        facilityName,
        Club(club.clubName, club.entityCode),
        headcounts,
        mealPeriod,
        persons.map { it.copy() }.toMutableList(),
        reservationDateTime,
        totalHeadcount,
        customFieldValues.map { it.copy() },
        notes,
        specialOccasion
    )
}
