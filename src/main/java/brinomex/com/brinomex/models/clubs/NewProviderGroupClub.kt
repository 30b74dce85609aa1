package brinomex.com.brinomex.models.clubs

import com.squareup.moshi.Json

/**
 * Keys are matched to the JSON field names exactly, including case.
 */
data class NewProviderGroupClub (
    @Json(name = ENTITYCODE)
    val entityCode: String = "",
    @Json(name = NAME)
    val name: String = "",
    @Json(name = PROVIDERGROUPIDS)
    val providerGroupId: List<String> = emptyList()
) {
    // Only the code and name are known here; every other club field keeps its default.
    fun toClubModel(): ClubModel {
        // The club starts unselected.
        return ClubModel(entityCode,
            name,
            isSelected = false)
    }

    companion object {
        const val ENTITYCODE = "EntityCode"
        const val NAME = "Name"
        const val PROVIDERGROUPIDS = "ProviderGroupIDs"
    }
}
