/*
 * One page of dining member search results: the totals plus the member list, with each field
 * defaulting when absent from the JSON.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningMemberSearchModel(
    @Json(name = "TotalMembers")
    val totalMembers: Int = 0,

    @Json(name = "TotalPages")
    val totalPages: Int = 0,

    @Json(name = "Members")
    val members: List<DiningMemberModel> = emptyList()
) : Parcelable
