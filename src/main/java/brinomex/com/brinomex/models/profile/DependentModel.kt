/*
 * Holds one dependent's id, first name and last name, as Moshi reads them from the DFId, FirstName
 * and LastName keys, made parcelable so it can pass between Android components.
 */
package brinomex.com.brinomex.models.profile

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DependentModel(
    @Json(name = "DFId") val dfId: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String
) : Parcelable
