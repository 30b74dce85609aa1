/*
 * A Parcelable provider group with an id and a name read from JSON; both are nullable and default
 * to null.
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClubProviderGroup(
        @Json(name = "Id")
        val id: String? = null,
        @Json(name = "Name")
        val name: String? = null
) : Parcelable
