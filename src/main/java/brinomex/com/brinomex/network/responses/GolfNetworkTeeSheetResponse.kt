/*
 * Moshi reads the list of golf courses held under the "Courses" key.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.golf.GolfNetworkCourseModel
import com.squareup.moshi.Json

data class GolfNetworkTeeSheetResponse(
    @Json(name = "Courses")
    val courses: List<GolfNetworkCourseModel>
)
