/*
 * Describes one person linked to a dining user; every field defaults to an empty string when
 * missing.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningUserPerson(
  @Json(name = "Email")
  val email: String = "",
  @Json(name = "FirstName")
  val firstName: String = "",
  @Json(name = "LastName")
  val lastName: String = "",
  @Json(name = "MFID")
  val mfId: String = "",
  @Json(name = "PersonType")
  val personType: String = "",
) : Parcelable {
  /**
   * Always joins with one space, so an empty lastName leaves a trailing space.
   */
  val fullName: String
    get() = "$firstName $lastName"
}
