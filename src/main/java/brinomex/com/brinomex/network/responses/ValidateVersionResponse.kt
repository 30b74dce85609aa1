/*
 * Holds a version-check reply from JSON, with a title, a description and a button with its link;
 * @Parcelize lets it pass between Android components.
 */
package brinomex.com.brinomex.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The two flags default to met and no newer version.
 */
@Parcelize
data class ValidateVersionResponse(
        @Json(name = "MinimumVersionMet") val versionMet: Boolean = true,
        @Json(name = "NewerVersionAvailable") val newVersionAvailable: Boolean = false,
        @Json(name = "Title") val title: String,
        @Json(name = "Description") val description: String,
        @Json(name = "ButtonText") val buttonText: String,
        @Json(name = "ButtonUrl") val buttonUrl: String
) : Parcelable
