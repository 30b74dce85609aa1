/*
 * Profile rows share this contract: each supplies a title, optional icon and display text, and
 * accepts edited text back, with TYPE saying which field is meant.
 */
package brinomex.com.brinomex.models.profile

import android.content.Context
import android.os.Parcelable

interface ProfileItem : Parcelable {
    fun getTitle(context: Context, type: TYPE): String
    fun getImage(type: TYPE): Int?
    fun getInfo(type: TYPE): String?
    fun setInfo(text: String, type: TYPE)

    enum class TYPE {
        NONE,
        PHONE,
        EMAIL,
        GHIN,
        DOB,
        ADDRESS,
        GENDER,
        HANDICAP,
        RATING,
        SPOUSE,
        CHILDREN,
        ALMAMATER,
        COMPANYNAME,
        JOBTITLE,
        INDUSTRY,
        PROFESSION
    }
}
