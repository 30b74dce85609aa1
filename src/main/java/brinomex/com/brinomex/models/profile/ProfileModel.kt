/*
 * Holds one member's profile as decoded from JSON by Moshi and passed between Android components
 * as a Parcelable, and exposes it through ProfileItem's per-type lookups. A caller picks a
 * ProfileItem.TYPE and asks the same object for its icon, its localized title and its text, so
 * each lookup switches over the same set of types. Only the GHIN value can change after
 * construction, through setInfo. The two image URLs have no TYPE and are read straight from the
 * properties.
 */
package brinomex.com.brinomex.models.profile

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Each JSON key comes from the companion constants, and several differ from the property name:
 * MembersCompany fills companyName, CompanyPositionOrTitle fills jobTitle and MembersIndustry
 * fills industry. Every property defaults to an empty string.
 */
@Parcelize
data class ProfileModel(
        @Json(name = GHIN) var ghin: String = "",
        @Json(name = HANDICAP) val handicap: String = "",
        @Json(name = RATING) val rating: String = "",
        @Json(name = SPOUSETEXT) val spouseText: String = "",
        @Json(name = CHILDRENTEXT) val childrenText: String = "",
        @Json(name = IMGURL) val imgUrl: String = "",
        @Json(name = IMGTHUMBNAILURL) val imgThumbnailUrl: String = "",
        @Json(name = ALMAMATER) val almaMater: String = "",
        @Json(name = MEMBERSCOMPANY) val companyName: String = "",
        @Json(name = COMPANYPOSITIONORTITLE) val jobTitle: String = "",
        @Json(name = MEMBERSINDUSTRY) val industry: String = "",
        @Json(name = PROFESSION) val profession: String = ""

) : ProfileItem, Parcelable {
    /**
     * Maps a type to a drawable resource id. SPOUSE and CHILDREN leave it null, so callers must
     * handle a missing icon, and any type not listed falls back to the same drawable as RATING.
     */
    override fun getImage(type: ProfileItem.TYPE): Int? {
        var image: Int? = null
        when (type) {

            ProfileItem.TYPE.GHIN -> {
                image = R.drawable.Q
            }
            ProfileItem.TYPE.HANDICAP -> {
                image = R.drawable.R
            }
            ProfileItem.TYPE.RATING -> {
                image = R.drawable.t0
            }
            ProfileItem.TYPE.SPOUSE, ProfileItem.TYPE.CHILDREN -> {
                // no icon for family entries
            }
            ProfileItem.TYPE.ALMAMATER -> {
                image = R.drawable.c
            }
            ProfileItem.TYPE.COMPANYNAME -> {
                image = R.drawable.v
            }
            ProfileItem.TYPE.JOBTITLE -> {
                image = R.drawable.c0
            }
            ProfileItem.TYPE.INDUSTRY -> {
                image = R.drawable.b0
            }
            ProfileItem.TYPE.PROFESSION -> {
                image = R.drawable.o0
            }
            else -> image = R.drawable.t0
        }
        return image
    }

    /**
     * Although the return type is nullable, every branch assigns a string, so an unlisted type
     * yields an empty string rather than null.
     */
    override fun getInfo(type: ProfileItem.TYPE): String? {
        var result: String = ""
        when (type) {

            ProfileItem.TYPE.GHIN -> {
                result = ghin
            }
            ProfileItem.TYPE.HANDICAP -> {
                result = handicap
            }
            ProfileItem.TYPE.RATING -> {
                result = rating
            }
            ProfileItem.TYPE.SPOUSE -> {
                result = spouseText
            }
            ProfileItem.TYPE.CHILDREN -> {
                result = childrenText
            }
            ProfileItem.TYPE.ALMAMATER -> {
                result = almaMater
            }
            ProfileItem.TYPE.COMPANYNAME -> {
                result = companyName
            }
            ProfileItem.TYPE.JOBTITLE -> {
                result = jobTitle
            }
            ProfileItem.TYPE.INDUSTRY -> {
                result = industry
            }
            ProfileItem.TYPE.PROFESSION -> {
                result = profession
            }
            else -> result = ""
        }
        return result
    }

    /**
     * Resolves each label through context.getString, so the title follows the app's current locale
     * resources; an unlisted type gets an empty title.
     */
    override fun getTitle(context: Context, type: ProfileItem.TYPE): String {
        var title: String = ""
        when (type) {

            ProfileItem.TYPE.GHIN -> {
                title = context.getString(R.string.k5)
            }
            ProfileItem.TYPE.HANDICAP -> {
                title = context.getString(R.string.l5)
            }
            ProfileItem.TYPE.RATING -> {
                title = context.getString(R.string.o5)
            }
            ProfileItem.TYPE.SPOUSE -> {
                title = context.getString(R.string.p5)
            }
            ProfileItem.TYPE.CHILDREN -> {
                title = context.getString(R.string.f5)
            }
            ProfileItem.TYPE.ALMAMATER -> {
                title = context.getString(R.string.F1)
            }
            ProfileItem.TYPE.COMPANYNAME -> {
                title = context.getString(R.string.I1)
            }
            ProfileItem.TYPE.JOBTITLE -> {
                title = context.getString(R.string.L1)
            }
            ProfileItem.TYPE.INDUSTRY -> {
                title = context.getString(R.string.K1)
            }
            ProfileItem.TYPE.PROFESSION -> {
                title = context.getString(R.string.N1)
            }
            else -> title = ""
        }
        return title
    }

    /**
     * Only GHIN can be written because ghin is the sole var property. Text for any other type is
     * dropped without error, so edits to other fields never reach the model.
     */
    override fun setInfo(text: String, type: ProfileItem.TYPE) {
        when (type) {

            ProfileItem.TYPE.GHIN -> {
                ghin = text
            }
            else -> {
            }
        }
    }


companion object {
    const val GHIN: String = "GHIN"
    const val HANDICAP: String = "Handicap"
    const val RATING: String = "Rating"
    const val SPOUSETEXT: String = "SpouseText"
    const val CHILDRENTEXT: String = "ChildrenText"
    const val IMGURL: String = "ImgUrl"
    const val IMGTHUMBNAILURL: String = "ImgThumbnailUrl"
    const val ALMAMATER: String = "AlmaMater"
    const val MEMBERSCOMPANY: String = "MembersCompany"
    const val COMPANYPOSITIONORTITLE: String = "CompanyPositionOrTitle"
    const val MEMBERSINDUSTRY: String = "MembersIndustry"
    const val PROFESSION: String = "Profession"

}
}
