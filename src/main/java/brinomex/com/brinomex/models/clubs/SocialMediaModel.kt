/*
 * Pairs a social media code with its URL, read from JSON and passed between Android components as
 * a Parcelable.
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialMediaModel(
    @Json(name = CODE)
    val code: String = "",
    @Json(name = URL)
    val url: String = "")
: Parcelable {

    companion object {
        const val CODE = "Code"
        const val URL = "Url"
    }
}
