/*
 * Holds one profile email address and its usage label, which Moshi reads from the Email and Usage
 * keys. Through ProfileItem it supplies a title, icon and editable text, and toJson copies both
 * fields into an EmailRequest.
 */
package brinomex.com.brinomex.models.profile

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import brinomex.com.brinomex.network.requests.EmailRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailModel(@Json(name = EMAIL) var email: String = "",
                      @Json(name = USAGE) val usage: String = ""): ProfileItem, Parcelable{

    /**
     * The title puts usage before the resource text, so an empty usage leaves a leading space.
     */
    override fun getTitle(context: Context, type: ProfileItem.TYPE): String = "$usage ${context.getString(R.string.h5)}"
    override fun getImage(type: ProfileItem.TYPE): Int = R.drawable.E
    override fun getInfo(type: ProfileItem.TYPE): String = email
    /**
     * The type argument is ignored, and only email can be edited.
     */
    override fun setInfo(text: String, type: ProfileItem.TYPE) {
        email = text
    }

    companion object{
        const val EMAIL = "Email"
        const val USAGE = "Usage"
    }

    fun toJson(): EmailRequest = EmailRequest(email, usage)
}
