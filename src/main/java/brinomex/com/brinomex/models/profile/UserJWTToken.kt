/*
 * Wraps one token string that Moshi reads from the "Token" key; it defaults to empty and can be
 * parcelled.
 */
package brinomex.com.brinomex.models.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserJWTToken(
        @Json(name = TOKEN)
        val token: String = ""
) : Parcelable{
        companion object{
                const val TOKEN = "Token"
        }
}
