/*
 * Pairs a course id with its name; serialized keys match these property names.
 */
package brinomex.com.brinomex.network.requests

data class GolfCourseRequest(
    val CourseId: String,
    val CourseName: String
)
