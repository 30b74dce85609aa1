/*
 * Describes one court booking that is read from JSON and passed between Android components as a
 * Parcelable. Only the constructor fields go into the parcel. The display date and time are
 * recomputed from the startDate string through DateStringer on every access.
 */
package brinomex.com.brinomex.models.court

import android.os.Parcelable

import brinomex.com.brinomex.util.DateStringer

import com.squareup.moshi.Json

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourtReservationModel(

  @Json(name = "Id")
  val id: Int? = null,
  @Json(name = "TypeName")
  val typeName: String,
  @Json(name = "Start")
  val startDate: String,
  @Json(name = "End")
  val endDate: String,
  @Json(name = "IsEvent")
  var isEvent: Boolean = false,
  @Json(name = "EventName")
  val eventName: String?,
  @Json(name = "Courts")
  val courts: String = "",
  @Json(name = "PlayerNames")
  var playerNames: String,
  @Json(name = "clubname")
  var clubname: String
) : Parcelable {

  /**
   * Left out of the parcel because it is derived from startDate. It is formatted with the
   * yyyy-MM-dd pattern, using the full yyyy-MM-dd'T'HH:mm:ss timestamp pattern.
   */
  @IgnoredOnParcel
  val reservationDate: String
    get() = DateStringer.getFormattedString(startDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")

  /**
   * Uses the same startDate source, but the h:mm a pattern gives a 12-hour clock time with an
   * AM/PM marker.
   */
  @IgnoredOnParcel
  val reservationTime: String
    get() = DateStringer.getFormattedString(startDate, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
}
