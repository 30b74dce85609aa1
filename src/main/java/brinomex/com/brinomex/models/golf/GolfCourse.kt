/*
 * Holds one golf course's id and name, read from JSON under the CourseId and CourseName keys, and
 * can be passed as a Parcelable; both fields default to empty strings.
 */
package brinomex.com.brinomex.models.golf

import android.os.Parcelable
import brinomex.com.brinomex.network.requests.GolfCourseRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfCourse(
    @Json(name = COURSEID)
    val courseId: String = "",
    @Json(name = COURSENAME)
    val courseName: String = ""
) : Parcelable {
    companion object {
        const val COURSEID = "CourseId"
        const val COURSENAME = "CourseName"
    }

    /**
     * Copies id and name, in that order, into a request object.
     */
    fun toJson() = GolfCourseRequest(courseId, courseName)

}
