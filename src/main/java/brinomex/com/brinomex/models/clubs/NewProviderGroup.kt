/*
 * Describes a provider group read from JSON by Moshi, with its clubs; the companion constants
 * supply the JSON field names.
 */
package brinomex.com.brinomex.models.clubs

import com.squareup.moshi.Json

data class NewProviderGroup(
    @Json(name = ID)
    val id: String = "",
    @Json(name = CODE)
    val code: String = "",
    @Json(name = DESCRIPTION)
    val description: String = "",
    @Json(name = CLUBS)
    val clubs: List<NewProviderGroupSmallClub> = emptyList()
) {
    companion object {
        const val ID = "ID"
        const val CODE = "Code"
        const val DESCRIPTION = "Description"
        const val CLUBS = "Clubs"
    }
}
