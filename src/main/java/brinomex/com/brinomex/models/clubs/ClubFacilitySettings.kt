/*
 * Holds three facility flags read from JSON by Moshi and passed between Android components as a
 * Parcelable; each flag defaults to false.
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClubFacilitySettings(
    @Json(name = "Dining")
    val dining: Boolean = false,
    @Json(name = "Golf")
    val golf: Boolean = false,
    @Json(name = "Network")
    val network: Boolean = false
) : Parcelable
