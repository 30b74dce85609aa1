/*
 * Holds one phone entry of a profile, mapped to JSON under the capitalized keys below, and shows
 * it as a profile row. The companion helpers strip every non-digit, then format the first ten
 * digits and append any extra digits after a comma.
 */
package brinomex.com.brinomex.models.profile

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import brinomex.com.brinomex.network.requests.PhoneRequest
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/*{
        "Number": "<digits>",
        "Type": "mobile",
        "Usage": "mobile",
        "OptIn" : false
    }*/
@Parcelize
data class PhoneModel(
    @Json(name = NUMBER) var phone: String = "",
    @Json(name = USAGE) var usage: String = "",
    @Json(name = TYPE) var type: String = "",
    @Json(name = OPT_IN) var optIn: Boolean = false
) : ProfileItem, Parcelable {
    companion object {
        const val NUMBER = "Number"
        const val USAGE = "Usage"
        const val TYPE = "Type"
        const val OPT_IN = "OptIn"

        val phoneRegex = Regex("[^\\d]")

        fun formatPhoneNumber(phone: String): String {
            var formatted = ""
            var cleanPhone = phoneRegex.replace(phone, "")
            try {
                // Empty input returns an empty string; one to nine digits make subSequence throw,
                // so the catch returns the bare digits.
                if (cleanPhone.isNotEmpty()) {
                    // Example: "555.123.4567 x89" cleans to "555123456789" and becomes "(555)
                    // 123-4567,89"; exactly ten digits give no comma.
                    formatted = "(${cleanPhone.subSequence(0, 3)}) ${cleanPhone.subSequence(3, 6)}-${cleanPhone.subSequence(6, 10)}"
                    if (cleanPhone.length > 10) {
                        cleanPhone = "${formatted},${cleanPhone.subSequence(10, cleanPhone.length)}"
                        return cleanPhone
                    }
                }
            } catch (_: Exception) {
                // Numbers too short to format are returned as plain digits
                return cleanPhone
            }
            return formatted
        }

        /**
         * Same steps without punctuation: "555123456789" gives "5551234567,89".
         */
        fun formatPhoneNumberForCall(phone: String): String {
            var formatted = ""
            var cleanPhone = phoneRegex.replace(phone, "")
            try {
                if (cleanPhone.isNotEmpty()) {
                    formatted = "${cleanPhone.subSequence(0, 10)}"
                    if (cleanPhone.length > 10) {
                        cleanPhone = "${formatted},${cleanPhone.subSequence(10, cleanPhone.length)}"
                        return cleanPhone
                    }
                }
            } catch (_: Exception) {
                // Numbers too short to format are returned as plain digits
                return cleanPhone
            }
            return formatted
        }
    }

    override fun getImage(type: ProfileItem.TYPE): Int {
        return R.drawable.m0
    }

    override fun getInfo(type: ProfileItem.TYPE): String {
        return formatPhoneNumber(phone)
    }

    override fun getTitle(context: Context, type: ProfileItem.TYPE): String {
        // Prefixes the usage value to a string resource; like the other overrides, it ignores the
        // type argument.
        return "$usage ${context.getString(R.string.n5)}"
    }

    override fun setInfo(text: String, type: ProfileItem.TYPE) {
        // Stores digits only, while values read from JSON keep whatever characters arrived.
        phone = phoneRegex.replace(text, "")
    }

    /**
     * Returns a PhoneRequest object carrying the same four values.
     */
    fun toJson(): PhoneRequest {
        return PhoneRequest(
            Number = phone,
            Type = type,
            Usage = usage,
            OptIn = optIn
        )
    }
}
