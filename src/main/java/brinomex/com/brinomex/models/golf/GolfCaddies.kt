package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * This object is used to hold caddie booking information and translate between the description
 * shown in the UI and the corresponding values used in the backend
 */

@Parcelize
data class GolfCaddies(
    @Json(name = "LOV_FORECADDIE")
    val foreCaddie: String?,
    @Json(name = "LOV_SINGLE_CADDIE")
    val singleCaddie: String?,
    @Json(name = "LOV_DOUBLE_CADDIE")
    val doubleCaddie: String?
): Parcelable {

    // return a List<String> of caddie types derived from whichever values are non-null
    val caddieList: List<String>
        get() = mutableListOf<String>().apply {
            // Only presence counts; the field values are never read. The list order is always
            // forecaddie, single caddie, then double caddie.
            if (foreCaddie != null) {
                add(FORECADDIE_NAME)
            }
            if (singleCaddie != null) {
                add(SINGLE_CADDIE_NAME)
            }
            if (doubleCaddie != null) {
                add(DOUBLE_CADDIE_NAME)
            }
        }.toList()

    companion object {

        const val FORECADDIE_NAME = "Forecaddie"
        const val SINGLE_CADDIE_NAME = "Single Caddie"
        const val DOUBLE_CADDIE_NAME = "Double Caddie"
        const val NO_CADDIE_NAME = "No Caddie"

        // These equal the @Json keys above, so a type names the field it came from.
        const val FORECADDIE_TYPE = "LOV_FORECADDIE"
        const val SINGLE_CADDIE_TYPE = "LOV_SINGLE_CADDIE"
        const val DOUBLE_CADDIE_TYPE = "LOV_DOUBLE_CADDIE"

        // Returns null for "No Caddie" or any other unknown text.
        fun getCaddieTypeRequestName(text: String) : String? {
            return when (text) {
                FORECADDIE_NAME -> FORECADDIE_TYPE
                SINGLE_CADDIE_NAME -> SINGLE_CADDIE_TYPE
                DOUBLE_CADDIE_NAME -> DOUBLE_CADDIE_TYPE
                else -> null
            }
        }

        // Any unrecognised type falls back to "No Caddie", so this is not an exact inverse of the
        // function above.
        fun getCaddieDescriptionFromType(type: String) : String {
            return when (type) {
                FORECADDIE_TYPE -> FORECADDIE_NAME
                SINGLE_CADDIE_TYPE -> SINGLE_CADDIE_NAME
                DOUBLE_CADDIE_TYPE -> DOUBLE_CADDIE_NAME
                else -> NO_CADDIE_NAME
            }
        }
    }
}
