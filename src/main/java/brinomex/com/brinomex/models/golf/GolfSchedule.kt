/*
 * Holds a user's golf tee-time search (course, headcount, date, time window, weekday) and turns it
 * into the request objects for booking, waitlisting, slot locking and saving filters. startDate is
 * the shared state: getSelectionPosition sets it from a list of available dates, and every to…Json
 * builder then sends it as is. Dates move between "yyyy-MM-dd" (incoming lists) and "yyyy/MM/dd"
 * (stored startDate) via DateStringer, whose format arguments are (value, output pattern, input
 * pattern).
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import brinomex.com.brinomex.network.requests.GolfBookRequest
import brinomex.com.brinomex.network.requests.GolfJoinWaitlistRequest
import brinomex.com.brinomex.network.requests.GolfLockMultiSlotRequest
import brinomex.com.brinomex.network.requests.GolfLockSlotRequest
import brinomex.com.brinomex.network.requests.GolfSaveFilterRequest
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import java.util.Calendar
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfSchedule(
  @Json(name = "Course") var course: GolfCourse = GolfCourse(),
  @Json(name = "Headcount") var headcount : Int = 4,
  var startDate : String? = null,
  @Json(name = "StartTime") var startTime : String? = null,
  @Json(name = "EndTime") var endTime: String? = null,
  @Json(name = "Day") var day: Int? = null,
  var playTime : String = "")
  : Parcelable {

  companion object {
    const val COURSE = "Course"
    const val DAY = "Day"
    const val ENDTIME = "EndTime"
    const val HEADCOUNT = "Headcount"
    const val STARTIME = "StartTime"
  }

  /**
   * Falls back to 0 when startDate is null or not in the list, so the first entry is chosen.
   */
  fun getAvailableTimePosition(availableTimes: List<String>): Int {
    for (i in availableTimes.indices) {
      if (startDate == availableTimes[i]) return i
    }
    return 0
  }

  /**
   * With times ["2024-05-06","2024-05-08"] and a day that is Wednesday's DAY_OF_WEEK, startDate
   * ends as "2024/05/08" and 1 is returned. With no day or no weekday match, it keeps the first
   * date and returns 0. With an empty list, it falls back to today.
   */
  fun getSelectionPosition(times: List<String>): Int {
    startDate = if (times.isEmpty()) {
      DateStringer.getTodayDate("yyyy/MM/dd")
    } else {
      DateStringer.getFormattedString(times[0], "yyyy/MM/dd", "yyyy-MM-dd")
    }
    day?.let {
      for (i in times.indices) {
        if (DateStringer.getCalendarFromString(times[i], "yyyy-MM-dd").get(Calendar.DAY_OF_WEEK) == it) {
          startDate = DateStringer.getFormattedString(times[i], "yyyy/MM/dd", "yyyy-MM-dd")
          return i
        }
      }
    }
    return 0
  }

  /**
   * If now is Monday 15:00, plusTwo is Wednesday 00:00:00.000, so a Monday or Tuesday start
   * returns true. Any earlier date also returns true.
   */
  fun startDayIsTodayOrTommorow() : Boolean {
    val plusTwo = Calendar.getInstance()
    plusTwo.set(Calendar.DAY_OF_YEAR, plusTwo.get(Calendar.DAY_OF_YEAR) + 2)
    plusTwo.set(Calendar.HOUR_OF_DAY, 0)
    plusTwo.set(Calendar.MINUTE, 0)
    plusTwo.set(Calendar.SECOND, 0)
    plusTwo.set(Calendar.MILLISECOND, 0)
    if(DateStringer.getCalendarFromString(startDate, "yyyy/MM/dd").before(plusTwo)){
      return true
    }
    return false
  }

  fun toBookJson(teeSlot: GolfTeeSlot, dfId : String, isClusterBooking: Boolean? = null) : GolfBookRequest {
    var players : MutableList<GolfPlayerModel> = ArrayList()
    // Pads to exactly six entries with blank players; any players beyond six are dropped.
    for(i in 0..5){ //fill remaining player spots empty
      if(i < teeSlot.players.size) players.add(teeSlot.players[i])
      else players.add(GolfPlayerModel())
    }
    return GolfBookRequest(
        startDate = startDate,
        startTime = DateStringer.getFormattedString(teeSlot.time, "HH:mm", "h:mm a"),
        splitType = teeSlot.splitType,
        courseId = teeSlot.courseId,
        comments = teeSlot.comments,
        player1 = players[0].toPlayerJson(players[0].dfId == dfId),
        player2 = players[1].toPlayerJson(players[1].dfId == dfId),
        player3 = players[2].toPlayerJson(players[2].dfId == dfId),
        player4 = players[3].toPlayerJson(players[3].dfId == dfId),
        player5 = players[4].toPlayerJson(players[4].dfId == dfId),
        player6 = players[5].toPlayerJson(players[5].dfId == dfId),
        isClusterBooking = isClusterBooking)
  }

  fun toJoinWaitlistJson(players: List<GolfPlayerModel>, time : String, dfId : String, entityCode: String) : GolfJoinWaitlistRequest {
    val updatedPlayers : MutableList<GolfPlayerModel> = ArrayList()
    for(i in 0..5) {
      if(i < players.size) {
        updatedPlayers.add(players[i])
      } else {
        updatedPlayers.add(GolfPlayerModel())
      }
    }
    return GolfJoinWaitlistRequest(
        dfId = dfId,
        startDate = startDate,
        entityCode = entityCode,
        startTime = time,
        courseId = course.courseId,
        player1 = updatedPlayers[0].toPlayerJson(),
        player2 = updatedPlayers[1].toPlayerJson(),
        player3 = updatedPlayers[2].toPlayerJson(),
        player4 = updatedPlayers[3].toPlayerJson(),
        player5 = updatedPlayers[4].toPlayerJson(),
        player6 = updatedPlayers[5].toPlayerJson())
  }

  fun toLockJson(teeSlot: GolfTeeSlot, dfId: String?, isClusterBooking: Boolean? = null) : GolfLockSlotRequest {
    return GolfLockSlotRequest(
        dfId = dfId,
        startDate = startDate,
        startTime = DateStringer.getFormattedString(teeSlot.time, "HH:mm", "h:mm a"),
        splitType = teeSlot.splitType,
        courseId = teeSlot.courseId,
        totalSlots = teeSlot.getPlayerSlotsAvailable(),
        isClusterBooking = isClusterBooking)
  }

  fun toLockMultigrabJson(teeTime: GolfTeeTime, dfId: String, isClusterBooking: Boolean) : GolfLockMultiSlotRequest {
    val startDate: String? = startDate
    val times = ArrayList<String>().let {
      // Converts each slot's "yyyy-MM-dd HH:mm:ss" actualDate to "HH:mm", keeping slot order.
      teeTime.teeSlots.mapTo(it) { (DateStringer.getFormattedString(it.actualDate, "HH:mm","yyyy-MM-dd HH:mm:ss")) }
    }
    // Requires at least one tee slot; an empty list throws here. The split type of the first slot
    // stands for all of them.
    val splitType = teeTime.teeSlots[0].splitType
    val courseId = course.courseId

    return GolfLockMultiSlotRequest(
        dfId = dfId,
        startDate = startDate,
        startTimes = times,
        splitType = splitType,
        courseId = courseId,
        isClusterBooking = isClusterBooking
    )
  }

  fun toSaveFilterSettingsJson() : GolfSaveFilterRequest {
    // Overwrites day from startDate, so a later getSelectionPosition picks the same weekday. A
    // null day would send 0.
    day = DateStringer.getCalendarFromString(startDate, "yyyy/MM/dd").get(Calendar.DAY_OF_WEEK)
    return GolfSaveFilterRequest(headcount, course.toJson(), startTime, endTime, day ?: 0)
  }


}
