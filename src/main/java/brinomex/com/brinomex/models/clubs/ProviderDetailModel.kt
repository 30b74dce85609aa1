/*
 * Describes one provider from JSON, using the companion keys, and travels between Android
 * components as a Parcelable generated by @Parcelize.
 */
package brinomex.com.brinomex.models.clubs

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * A plain class, not a data class, so two instances compare equal only when they are the same
 * object.
 */
@Parcelize
class ProviderDetailModel(
    @Json(name = PROVIDERTYPE)
    val providerType: String = "",
    @Json(name = PROVIDERRELATIONSHIPTYPE)
    val providerRelationshipType: String = "",
    @Json(name = PROVIDERID)
    val providerId: String? = "",
    @Json(name = PROVIDERNAME)
    val providerName: String? = "")

    : Parcelable {

        companion object{
            const val PROVIDERTYPE = "ProviderType"
            const val PROVIDERRELATIONSHIPTYPE = "ProviderRelationshipType"
            const val PROVIDERID = "ProviderId"
            const val PROVIDERNAME = "ProviderName"
        }
    }
