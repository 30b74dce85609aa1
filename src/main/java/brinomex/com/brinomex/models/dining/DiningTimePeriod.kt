/*
 * Models a dining period's times and its headcount cap, mapped from JSON by the companion key
 * constants and passed between Android components as a Parcelable.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningTimePeriod(
  @Json(name = TIMES)
  val times: List<DiningTime> = emptyList(),
  @Json(name = TIMEPERIOD)
  private val timePeriod: TimePeriod = TimePeriod()
) : Parcelable {
  companion object {
    const val TIMES = "Times"
    const val TIMEPERIOD = "TimePeriod"
  }

  /**
   * Read once from timePeriod, whose cap defaults to 0 when absent; it is left out of parcels and
   * is transient, so it is recomputed after unparceling.
   */
  @IgnoredOnParcel
  @delegate:Transient
  val totalHeadcount: Int by lazy {
    timePeriod.maxTotalHeadcount
  }

  @Parcelize
  class TimePeriod(
    @Json(name = MAXTOTALHEADCOUNT)
    val maxTotalHeadcount: Int = 0
  ) : Parcelable {
    companion object {
      const val MAXTOTALHEADCOUNT = "MaxTotalHeadcount"
    }
  }
}
