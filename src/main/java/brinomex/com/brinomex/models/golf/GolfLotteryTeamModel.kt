/*
 * Builds the editable state for entering one lottery slot: teams of empty player slots, the
 * selectable times, and course-and-time preferences, all sized from the given slot. All setup
 * happens in init, so the slot's counts and course list must be valid when the constructor runs.
 */
package brinomex.com.brinomex.models.golf

import brinomex.com.brinomex.util.DateStringer
import java.text.SimpleDateFormat
import java.util.Calendar

class GolfLotteryTeamModel(golfLotterySlotModel: GolfLotterySlotModel) {

    val timePreferences = listOf("LOV_LCO_BOTH", "LOV_LCO_BEFORE",
            "LOV_LCO_AFTER", "LOV_LCO_NEITHER")

    val teams = mutableListOf<Team>()
    val preferences = mutableListOf<Preference>()

    var timePreference = ""
    var comments = ""

    init {

        timePreference = timePreferences[0]

        (1..golfLotterySlotModel.groupCount.toInt()).forEach {
            teams.add(Team(golfLotterySlotModel.maxPlayers.toInt()))
        }

        val sdf = SimpleDateFormat("h:mm a", DateStringer.LOCALE)
        val startTime = DateStringer.getCalendarFromString(golfLotterySlotModel.startTime, "yyyy-MM-dd'T'HH:mm:ss")
        val endTime = DateStringer.getCalendarFromString(golfLotterySlotModel.endTime, "yyyy-MM-dd'T'HH:mm:ss")

        val times = mutableListOf<String>()

        // Steps one hour at a time while the current time is before the end, then always appends
        // the end. For example, 7:00 to 9:30 gives 7:00 AM, 8:00 AM, 9:00 AM and 9:30 AM, and 7:00
        // to 9:00 adds 9:00 AM only once.
        while (startTime.before(endTime)) {
            times.add(sdf.format(startTime.time))
            startTime.add(Calendar.HOUR_OF_DAY, 1)
        }

        times.add(sdf.format(endTime.time))

        (1..golfLotterySlotModel.maxPreferences.toInt()).forEach {
            preferences.add(Preference(golfLotterySlotModel.courses, times))
        }
    }

    val totalPlayerCount: Int
        get() {
            var count = 0
            // Counts, across every team, the players whose type is not GolferType.NONE.
            teams.forEach { team ->
                team.players.forEach { player ->
                    if (player.type != GolferType.NONE.type) {
                        count++
                    }
                }
            }
            return count
        }

    class Team(playerCount: Int) {

        val players = mutableListOf<GolfPlayerModel>()

        init {
            (1..playerCount).forEach {
                players.add(GolfPlayerModel())
            }
        }

        val playerCount: Int
            get() {
                var count = 0
                players.forEach { player ->
                    if (player.type != GolferType.NONE.type) {
                        count++
                    }
                }
                return count
            }
    }

    class Preference(val courses: List<GolfCourse>, val times: List<String>) {

        var course = GolfCourse()
        var time = ""

        init {
            // Preselects the first course and the first time. courses must not be empty, while
            // times always holds at least the end time.
            course = courses[0]
            time = times[0]
        }
    }
}
