/*
 * Reads NewProviderGroupClub entries from the CLUBS key into providerGroups, which, unlike the
 * billing lists, has no empty default.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.clubs.NewProviderGroupClub
import com.squareup.moshi.Json

data class ClubsFromNewProviderGroupResponse(@Json(name = CLUBS) val providerGroups: List<NewProviderGroupClub>) {
    companion object {
        const val CLUBS = "Clubs"
    }
}
