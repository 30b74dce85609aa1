/*
 * Holds one user record that Moshi reads from JSON using the key names in the companion object and
 * that Android passes between components as a Parcelable. It also serves as a ProfileItem,
 * answering title, icon and text queries for the DOB and gender rows. The display names are built
 * lazily: each is computed on first read and then kept, so later assignments to firstName or
 * lastName do not change them. setInfo writes only _dob, which dob and getInfo reformat on every
 * read. The has…Info checks report whether a profile section has any data.
 */
package brinomex.com.brinomex.models

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.profile.AddressModel
import brinomex.com.brinomex.models.profile.DependentModel
import brinomex.com.brinomex.models.profile.EmailModel
import brinomex.com.brinomex.models.profile.MemberModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.brinomex.models.profile.ProfileModel
import brinomex.com.brinomex.models.profile.SpouseModel
import brinomex.com.brinomex.models.profile.UserPrivacyModel
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so the lazy names and the body getters are
 * rebuilt after unparceling. Every parameter has a default, so an instance can be built with no
 * arguments.
 */
@Parcelize
data class UserModel(
    @Json(name = DFID) var dfId: String = "",
    @Json(name = USERNAME) var userName: String = "",
    @Json(name = FIRSTNAME) var firstName: String = "",
    @Json(name = LASTNAME) var lastName: String = "",
    @Json(name = MIDDLENAME) val middleName: String = "",
    @Json(name = SUFFIX) val suffix: String = "",
    @Json(name = TITLE) val title: String = "",
    @Json(name = EMAIL) var email: List<EmailModel> = emptyList(),
    @Json(name = PHONE) var phone: List<PhoneModel> = emptyList(),
    @Json(name = ADDRESS) val address: List<AddressModel> = emptyList(),
    @Json(name = ENTITYCODE) var entityCode: String = "",
    @Json(name = PERSONID) val personId: String = "",
    @Json(name = PREFIX) val prefix: String = "",
    @Json(name = GENDER) val gender: String = "",
    @Json(name = DOB) var _dob: String = "",
    @Json(name = CLUSTERMEMBER) val clusterMember: Boolean = false,
    @Json(name = MDMID) val mdmId: String = "",
    @Json(name = PREFFEREDNAME) val prefferedName: String = "",
    @Json(name = PROFILE) val profile: ProfileModel = ProfileModel(),
    @Json(name = SPOUSE) val spouse: SpouseModel = SpouseModel(),
    @Json(name = MEMBERS) val members: List<MemberModel> = emptyList(),
    @Json(name = DEPENDENT) val dependents: List<DependentModel> = emptyList(),
    @Json(name = PRIVACYSETTINGS) val privacySettings: List<UserPrivacyModel> = emptyList(),
    @Json(name = "DelinquentStatus") val delinquentStatus: DelinquentStatus? = null,
    @Json(name = "UserID") var userId: Int = 0

) : Parcelable, ProfileItem {

    // These constants hold the JSON key names that the @Json annotations above refer to, which
    // keeps them in one place.
    companion object {

        const val DFID = "DFId"
        const val USERNAME = "UserName"
        const val FIRSTNAME = "FirstName"
        const val LASTNAME = "LastName"
        const val MIDDLENAME = "MiddleName"
        const val SUFFIX = "Suffix"
        const val TITLE = "Title"
        const val EMAIL = "Email"
        const val PHONE = "Phone"
        const val ADDRESS = "Address"
        const val ENTITYCODE = "EntityCode"
        const val PERSONID = "PersonId"
        const val PREFIX = "Prefix"
        const val GENDER = "Gender"
        const val DOB = "Dob"
        const val CLUSTERMEMBER = "ClusterMember"
        const val MDMID = "MdmId"
        const val PREFFEREDNAME = "PrefferedName"
        const val PROFILE = "Profile"
        const val SPOUSE = "Spouse"
        const val MEMBERS = "Members"
        const val DEPENDENT = "Dependent"
        const val PRIVACYSETTINGS = "PrivacySettings"
        const val PASSWORD = "Password"
        const val DF_ID = "DF_ID"
        const val EMAILADDRESS = "EmailAddress"
    }

    // The space is added only when a prefix or suffix exists. For example, prefix "Dr", first
    // "Ann", last "Lee" and an empty suffix give fullName "Dr Ann Lee" and formalName "Dr Lee".
    private val formattedPrefix: String by lazy { if (prefix.isNotEmpty()) "$prefix " else "" }
    private val formattedSuffix: String by lazy { if (suffix.isNotEmpty()) " $suffix" else "" }

    val fullName: String by lazy { "$formattedPrefix$firstName $lastName$formattedSuffix" }
    val normalName: String by lazy { "$firstName $lastName" }
    // With no prefix this falls back to normalName, for example "Ann Lee".
    val formalName: String by lazy { if (formattedPrefix.isEmpty()) normalName else "$formattedPrefix$lastName" }
    // Entries whose email is empty are skipped. The result is "" when no entry has text.
    val firstEmailString: String by lazy { email.firstOrNull { it.email.isNotEmpty() }?.email.orEmpty() }
    // Year part of the first membership's join date
    val joinDateString: String by lazy { members.getOrNull(0)?.membershipJoinDate?.take(4) ?: "" }

    // Only DOB and GENDER have titles. Every other type gets "".
    override fun getTitle(context: Context, type: ProfileItem.TYPE): String {
        return when (type) {
            ProfileItem.TYPE.DOB -> context.getString(R.string.e5)
            ProfileItem.TYPE.GENDER -> context.getString(R.string.j5)
            else -> ""
        }
    }

    // Reads _dob on each call, so it reflects setInfo at once. It returns "" for an empty _dob and
    // otherwise converts between the yyyy-MM-dd and MM-dd-yyyy patterns through DateStringer.
    @IgnoredOnParcel
    val dob: String
        get() {
            if (_dob.isEmpty()) return ""
            return DateStringer.getFormattedString(_dob, "MM-dd-yyyy", "yyyy-MM-dd")
        }

    // The match is an exact, case-sensitive comparison with "Home". The result is null when no
    // address matches.
    @IgnoredOnParcel
    val firstHomeAddress: AddressModel?
        get() = address.firstOrNull { it.addressType == "Home" }

    // Every type other than GENDER and DOB gets the A0 drawable.
    override fun getImage(type: ProfileItem.TYPE): Int? {
        return when (type) {
            ProfileItem.TYPE.GENDER -> R.drawable.P
            ProfileItem.TYPE.DOB -> R.drawable.o
            else -> R.drawable.A0
        }
    }

    // Unlike dob, this does not return early on an empty _dob, so that case is left to
    // DateStringer.
    override fun getInfo(type: ProfileItem.TYPE): String? {
        return when (type) {
            ProfileItem.TYPE.GENDER -> gender
            ProfileItem.TYPE.DOB -> DateStringer.getFormattedString(_dob, "MM-dd-yyyy", "yyyy-MM-dd")
            else -> ""
        }
    }

    // Returns true as soon as any one of these fields is non-empty.
    fun hasBasicInfo(): Boolean =
        gender.isNotEmpty()
                || _dob.isNotEmpty()
                || profile.almaMater.isNotEmpty()
                || profile.companyName.isNotEmpty()
                || profile.jobTitle.isNotEmpty()
                || profile.industry.isNotEmpty()
                || profile.profession.isNotEmpty()
    // Checks list sizes, not contents, so a list holding a single blank entry still counts as
    // contact info.
    fun hasContactInfo(): Boolean = email.isNotEmpty() || address.isNotEmpty() || phone.isNotEmpty()
    fun hasFamilyInfo(): Boolean =
        profile.spouseText.isNotEmpty() || profile.childrenText.isNotEmpty()
    fun hasMemberInfo(): Boolean =
        profile.ghin.isNotEmpty() || profile.handicap.isNotEmpty() || profile.rating.isNotEmpty()

    // Only DOB is writable. The text is stored as given, without reformatting.
    override fun setInfo(text: String, type: ProfileItem.TYPE) {
        when (type) {
            ProfileItem.TYPE.DOB -> _dob = text
            else -> return
        }
    }

    // This holds the account's delinquency notice. The whole field is null when the JSON lacks it.
    @Parcelize
    data class DelinquentStatus(@Json(name = "Message") val message: String,
                                @Json(name = "Code") val code: Status) : Parcelable {
        enum class Status {
            /**
             * The JSON code "0" maps to NONE, which is the only value hasStatus treats as no
             * status.
             */
            @Json(name = "0")
            NONE,
            @Json(name = "AGING_THIRTY")
            AGING_THIRTY,
            @Json(name = "AGING_SIXTY")
            AGING_SIXTY
        }

        /**
         * Returns true for AGING_THIRTY and AGING_SIXTY.
         */
        fun hasStatus() = code != Status.NONE
    }
}
