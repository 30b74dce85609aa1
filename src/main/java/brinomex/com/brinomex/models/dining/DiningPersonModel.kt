/*
 * Holds one diner's entry in a dining booking, with Moshi mapping each field to its JSON key and
 * Parcelable letting it pass between Android components. Callers can wipe the whole entry or only
 * the person's identity, and the companion builds an entry for the booking member from a
 * UserModel.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import brinomex.com.brinomex.models.UserModel
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningPersonModel(
        @Json(name = "RegistrantTypeCode") var registrantTypeCode: String = "",
        @Json(name = "MFID") var mfId: Int? = null,
        @Json(name = "FirstName") var firstName: String? = null,
        @Json(name = "LastName") var lastName: String? = null,
        @Json(name = "Email") var email: String = "",
        @Json(name = "SeatingOption") var seatingOption: String? = null,
        @Json(name = "Note") var note: String? = null,
        @Json(name = "BenefitName") val benefitName: String? = null,
        @Json(name = "Name") var name: String? = null,
        @Json(name = "RemovePerson") var removePerson: Boolean? = null
) : Parcelable {
    /**
     * Nulls become empty strings, so with both names null this yields a single space.
     */
    val fullName:String
        get() = (firstName ?: "") + " " + (lastName ?: "")

    /**
     * Resets every var except note and removePerson; benefitName is a val and keeps its value.
     */
    fun clear() {
        registrantTypeCode = ""
        mfId = null
        firstName = null
        lastName = null
        email = ""
        seatingOption = null
        name = null
    }

    /**
     * Wipes only who the person is, keeping registrantTypeCode, seatingOption and note.
     */
    fun clearMember() {
        mfId = null
        firstName = null
        lastName = null
        email = ""
        name = null
    }

    companion object {
        @JvmStatic
        fun fromUserModel(userModel: UserModel): DiningPersonModel {
            // Positional arguments fill the first five properties in order; the rest keep their
            // defaults.
            return DiningPersonModel(MealPeriodModel.MemberType.BOOKING_MEMBER.code, userModel.userId, userModel.firstName, userModel.lastName, userModel.firstEmailString)
        }
    }
}
