/*
 * Carries one privacy setting, made of a display name, an on/off value and a code, mapped from
 * JSON and parcelable.
 */
package brinomex.com.brinomex.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only value is a var, so the setting can be toggled in place while its name and code stay fixed.
 */
@Parcelize
data class UserPrivacyModel(
        @Json(name = DISPLAYNAME)
        val displayName: String = "",
        @Json(name = VALUE)
        var value: Boolean = false,
        @Json(name = CODE)
        val code: String = ""

) : Parcelable{
        companion object{
                const val DISPLAYNAME ="DisplayName"
                const val VALUE ="Value"
                const val CODE ="Code"
        }
}
