/*
 * Response header that requires a Status object, in which success defaults to false and code and
 * message default to empty strings.
 */
package brinomex.com.dynamitcore.api

import com.squareup.moshi.Json

data class BaseHeaderResponse(
        @Json(name = "Status") val status: StatusResponse
) {
    data class StatusResponse(
            @Json(name = "Success") val success: Boolean = false,
            @Json(name = "Code") val code: String = "",
            @Json(name = "Message") val message: String = ""
    )
}
