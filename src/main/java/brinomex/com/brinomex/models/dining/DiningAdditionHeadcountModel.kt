/*
 * Data model for one headcount addition, read from JSON by Moshi and parcelable; only headcount
 * can change after creation.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningAdditionHeadcountModel(
    @Json(name = HEADING) val heading: String = "",
    @Json(name = INCLUDE) val include: Boolean = false,
    @Json(name = NUMBER) val number: Int = 0,
    @Json(name = HEADCOUNT) var headcount: Int = 0
) : Parcelable {
    /**
     * These constants are the JSON field names, so changing one breaks mapping.
     */
    companion object {
        const val HEADING = "Heading"
        const val INCLUDE = "Include"
        const val NUMBER = "Number"
        const val HEADCOUNT = "Headcount"
    }
}
