/*
 * Groups the people tied to a dining user into three lists by role, and lets callers pick one list
 * by a member-type code string.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningUserPeopleModel(
  @Json(name = "Dependents")
  val dependents: List<DiningUserPerson> = emptyList(),
  @Json(name = "Guests")
  val guests: List<DiningUserPerson> = emptyList(),
  @Json(name = "RelatedMembers")
  val relatedMembers: List<DiningUserPerson> = emptyList(),
) : Parcelable {
  /**
   * Null or any unmatched code returns an empty list, never null.
   */
  fun getUserPeopleForType(type: String?): List<DiningUserPerson> {
    return when (type) {
      MealPeriodModel.MemberType.DEPENDENT.code -> dependents
      MealPeriodModel.MemberType.GUEST.code -> guests
      MealPeriodModel.MemberType.RELATED_MEMBER.code -> relatedMembers
      else -> emptyList()
    }
  }
}
