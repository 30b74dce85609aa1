/*
 * Models one golf tee slot that Moshi reads from JSON and that Parcelize lets be passed as a
 * Parcelable. Computed properties derive the display values from the raw fields: the date-time
 * text, the player names (split on ";"), the split start value and the Y/N flags.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GolfTeeSlot(
	@Json(name = SLOTID) val slotId: String = "",
	@Json(name = COURSENAME) val courseName: String = "",
	@Json(name = PLAYERNAMES) val playerNames: String = "",
	@Json(name = DAYDATE) val date: String = "",
	@Json(name = TIME) val time: String = "",
	@Json(name = REVISETIME) val reviseTime: String? = "",
	@Json(name = PLAYSLOTAVAILABLE) private val playerSlotsAvailable: Int = 0,
	@Json(name = MINGROUPSIZE) val minGroupSize: Int = 0,
	@Json(name = MAXGROUPSIZE) val maxGroupSize: Int = 0,
	@Json(name = SPLITTYPE) val splitType: String = "A",
	@Json(name = SPLITHOLE) val splitHole: String = "",
	@Json(name = COURSEID) var courseId: String = "",
	@Json(name = AVAILABLE) val available: String = "N",
	@Json(name = MAXPLAYERSONATEESHEET) val maxPlayersOnSheet: String = "",
	@Json(name = "EntityCode") val entityCode: String = "",
	@Json(name = "LotteryId") val lotteryId: String = "",
	var players : List<GolfPlayerModel> = listOf(),
	var comments: String = ""
) : Parcelable {
	/**
	 * Time is read as h:mm a, so "2:30 PM" gives date plus "14:30:00".
	 */
	val actualDate: String
		get() = date + " " + DateStringer.getFormattedString(time, "HH:mm:ss", "hh:mm a")

	/**
	 * When reviseTime is null it falls back to time, but an empty reviseTime is used as it is.
	 */
	val actualRevisedDate: String
		get() = date + " " + DateStringer.getFormattedString(reviseTime ?: time, "HH:mm:ss", "hh:mm a")

	/**
	 * Checks MaxGroupSize against actual slots available and returns the lower number.
	 */
	fun getPlayerSlotsAvailable(): Int {
		// With the default maxGroupSize of 0 this returns 0 even when slots are open; with 4 and 2
		// it returns 2.
		return if (maxGroupSize < playerSlotsAvailable) maxGroupSize else playerSlotsAvailable
	}

	/**
	 * Joins the non-empty ";" pieces with "; ", so "Ann;;Bob;" gives "Ann; Bob". Pieces are not
	 * trimmed.
	 */
	val formattedPlayerNames: String
		get() {
			val xplode = playerNames.split(";")
			var fnames = ""

			for (name in xplode) {
				var current = name

				if (current.isNotEmpty()) {
					if (fnames.isNotEmpty()) {
						current = "$fnames; $current"
					}

					fnames = current
				}
			}

			return fnames
		}

	/**
	 * An empty playerNames splits to a single "", which is filtered out, so the list comes back
	 * empty.
	 */
	val playerList: List<String>
		get() {
			val names = mutableListOf<String>()
			val xplode = playerNames.split(";")

			for (index in xplode.filter { it.isNotEmpty() }) {
				names.add(index)
			}

			return names
		}

	/**
	 * Type "A" maps to "1" and "B" to "10". Any other type gives an empty string.
	 */
	val splitValue: String
		get() = when {
			splitType == "A" -> "1"
			splitType == "B" -> "10"
			else -> ""
		}

	val isAvailable: Boolean
		get() = (available == "Y")

	/**
	 * Type "B" is always split. Type "A" is split only when splitHole is "Y".
	 */
	val isSplitCourse: Boolean
		get() = (splitType == "A" && splitHole == "Y") || splitType == "B"

	/**
	 * These are the JSON keys; EntityCode and LotteryId are written inline instead.
	 */
	companion object {
		const val SLOTID = "SlotId"
		const val COURSENAME = "CourseName"
		const val PLAYERNAMES = "PlayerNames"
		const val DAYDATE = "DayDate"
		const val TIME = "Time"
		const val REVISETIME = "ReviseTime"
		const val PLAYSLOTAVAILABLE = "PlaySlotsAvailable"
		const val MINGROUPSIZE = "MinGroupSize"
		const val MAXGROUPSIZE = "MaxGroupSize"
		const val SPLITTYPE = "SplitType"
		const val SPLITHOLE = "SplitHole"
		const val COURSEID = "CourseId"
		const val AVAILABLE = "Available"
		const val MAXPLAYERSONATEESHEET = "MaxPlayersOnTeeSheet"
	}
}
