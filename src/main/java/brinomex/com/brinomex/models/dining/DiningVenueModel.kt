/*
 * Holds one dining venue's reservation options, read from JSON under the keys in the @Json
 * annotations and Parcelable so Android components can pass it along; deepCopy gives a copy whose
 * nested option lists are rebuilt.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
@Parcelize
data class DiningVenueModel(
    @Json(name = "Attributes")
    val attributes: List<String> = emptyList(),
    @Json(name = "Img1")
    val image: String = "",
    @Json(name = "AllowAnonymous")
    val allowAnonymous: Boolean = false,
    @Json(name = "AdditionalHeadcounts")
    val additionHeadcounts: List<DiningAdditionHeadcountModel> = emptyList(),
    @Json(name = "SpecialOccasions")
    val specialOccasions: List<DiningSpecialOccasionModel> = emptyList(),
    @Json(name = "CustomFields")
    val customFields: List<DiningCustomFieldModel> = emptyList(),
    @Json(name = "SeatingPreferences")
    val seatingPreferences: List<DiningSeatingPrefModel> = emptyList(),
    @Json(name = "EnableSeatingOptionFields")
    val enableSeatingOptionFields: Boolean = false,
    @Json(name = "PartySizeTooLargeMessage")
    val partySizeTooLargeMessage: String = "",
) : Parcelable {
    /**
     * Plain copy() would share the four option lists with the original; here each becomes a new
     * list of element copies, while the attributes list is still shared.
     */
    fun deepCopy(): DiningVenueModel {
        return copy(
            additionHeadcounts = additionHeadcounts.map { it.copy() },
            specialOccasions = specialOccasions.map { it.copy() },
            customFields = customFields.map { it.copy() },
            seatingPreferences = seatingPreferences.map { it.copy() }
        )
    }
}
