/*
 * Carries one inbox message from JSON to the screens, parcelled between them, with display helpers
 * derived from its date and type.
 */
package brinomex.com.brinomex.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import brinomex.com.brinomex.R
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A message of GET message/list. publishDate is ISO text ("yyyy-MM-dd'T'HH:mm:ss"), so sorting
 * the text sorts by date.
 */
@Parcelize
data class MessageModel(
    @Json(name = "Id") val id: String = "",
    @Json(name = "Type") val type: Type = Type.GENERAL,
    @Json(name = "Title") val title: String = "",
    @Json(name = "Body") val body: String = "",
    @Json(name = "Url") val url: String = "",
    @Json(name = "PublishDate") val publishDate: String = ""
) : Parcelable {

    /**
     * Moshi matches the JSON Type text to these names, and a model built without a Type keeps
     * GENERAL.
     */
    enum class Type {
        GENERAL,
        GEOFENCE
    }

    /**
     * The publish date as shown in the list, e.g. "Mon, Mar 4"; "INVALID DATE" when it does not parse.
     */
    val fixedPublishDate: String
        get() = DateStringer.getFormattedString(publishDate, DateStringer.DAYMONTHLONG, DateStringer.ISO)

    /**
     * Every type other than GEOFENCE, GENERAL included, gets the unread icon.
     */
    @get:DrawableRes
    val messageIcon: Int
        get() = if (type == Type.GEOFENCE) R.drawable.ic_message_geofence else R.drawable.ic_message_unread
}
