/*
 * Carries a club's entity code and name under the JSON keys below, each defaulting to an empty
 * string.
 */
package brinomex.com.brinomex.models.clubs

import com.squareup.moshi.Json

data class NewProviderGroupSmallClub(
    @Json(name = ENTITYCODE)
    val entityCode: String = "",
    @Json(name = NAME)
    val name: String = ""
) {
    companion object {
        const val ENTITYCODE = "EntityCode"
        const val NAME = "Name"
    }
}
