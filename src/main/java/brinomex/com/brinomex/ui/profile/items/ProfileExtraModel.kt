/*
 * An immutable profile entry built from an optional icon resource, optional title string resource
 * and optional info text, served the same whatever TYPE is asked for.
 */
package brinomex.com.brinomex.ui.profile.items

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.brinomex.models.profile.ProfileItem.TYPE
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileExtraModel constructor(val drawable: Int? = null, val titleText: Int? = null, val infoText: String? = null) : ProfileItem, Parcelable {
    override fun getImage(type: TYPE): Int? {
        return drawable
    }

    override fun getTitle(context: Context, type: TYPE): String {
        // The title is resolved through the context; with no resource id it becomes an empty
        // string, never null.
        return titleText?.let { context.getString(it) } ?: ""
    }

    override fun getInfo(type: TYPE): String? {
        return infoText
    }

    override fun setInfo(text: String, type: TYPE) {

    }
}
