/*
 * Groups a headcount, a course, an optional time window and a day into one request value.
 */
package brinomex.com.brinomex.network.requests

data class GolfSaveFilterRequest(
    val Headcount: Int,
    val Course: GolfCourseRequest,
    val StartTime: String?,
    val EndTime: String?,
    val Day: Int
)
