/*
 * A marketplace entry that Moshi maps from capitalized JSON keys and that can be passed between
 * Android components as a Parcelable. Every field has a default, so an empty item can be built.
 */
package brinomex.com.brinomex.models.marketplace

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarketItem (
    @Json(name = "MarketId")
    val marketId: String = "",

    @Json(name = "Title")
    val title: String = "",

    @Json(name = "Subtitle")
    val subTitle: String = "",

    @Json(name = "Body")
    val body: String = "",

    @Json(name = "LogoUrl")
    val logoUrl: String = "",

    @Json(name = "BackgroundImageUrl")
    val backgroundImageUrl: String = "",

    @Json(name = "Url")
    var url: String = "",

    @Json(name = "AndroidDeeplink")
    val deepLink: String = "",

    @Json(name = "AndroidAppStoreLink")
    val storeLink: String = "",

    @Json(name = "DisplayType")
    val displayType: String = "",

    @Json(name = "HomeTab")
    var isHomeTab: Boolean = false
) : Parcelable
