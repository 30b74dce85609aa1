/*
 * Gson maps the course-info JSON keys onto these properties, and a missing key keeps the
 * empty-string default because every parameter has one.
 */
package com.galtavel.golflogix.ui.course.api.response

import com.galtavel.golflogix.core.ResponseBase
import com.google.gson.annotations.SerializedName

data class CourseInfoResponse(
    @SerializedName("dataURL")
    var jsonDataURL: String = "",
    @SerializedName("eiv")
    var encryptedIv: String = "",
    @SerializedName("ekey")
    var encryptedKey: String = "",
    @SerializedName("imageURL")
    var imageZipURL: String = "",
    @SerializedName("ver")
    var version: String = ""
) : ResponseBase()
