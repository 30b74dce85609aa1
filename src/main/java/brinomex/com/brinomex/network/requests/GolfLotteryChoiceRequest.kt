/*
 * Builds the course-and-time choice list that a golf lottery team sends, one entry per complete
 * preference in a team model, with keys set by Moshi's @Json names.
 */
package brinomex.com.brinomex.network.requests

import brinomex.com.brinomex.models.golf.GolfLotteryTeamModel
import brinomex.com.brinomex.util.DateStringer
import com.squareup.moshi.Json

data class GolfLotteryChoiceRequest(
    @Json(name = "CourseName")
    val courseName: String,
    @Json(name = "CourseId")
    val courseId: String,
    @Json(name = "PlayTime")
    val playTime: String) {

    companion object {
        fun fromTeamModel(model: GolfLotteryTeamModel): List<GolfLotteryChoiceRequest> {
            val choices = mutableListOf<GolfLotteryChoiceRequest>()
            model.preferences.forEach {
                // Preferences missing a time, course name or course id are skipped, so the list
                // can be shorter than the preferences or empty.
                if (it.time.isNotEmpty() && it.course.courseName.isNotEmpty() && it.course.courseId.isNotEmpty()) {
                    // The time goes to DateStringer with the patterns HH:mm and h:mm a before it
                    // is stored as playTime.
                    choices.add(GolfLotteryChoiceRequest(it.course.courseName, it.course.courseId, DateStringer.getFormattedString(it.time, "HH:mm", "h:mm a")))
                }
            }
            return choices
        }
    }
}
