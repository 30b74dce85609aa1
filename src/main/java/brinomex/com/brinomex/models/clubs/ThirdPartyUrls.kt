/*
 * Wraps a single third-party URL from JSON as a Parcelable value.
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThirdPartyUrls(
    @Json(name = "Url")
    val url: String = ""

)
    : Parcelable
