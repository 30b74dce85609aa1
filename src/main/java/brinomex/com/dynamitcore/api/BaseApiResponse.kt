/*
 * Generic Moshi envelope pairing an optional header and error with a payload of type T read from
 * "Payload".
 */
package brinomex.com.dynamitcore.api

import com.squareup.moshi.Json

data class BaseApiResponse<T>(
        @Json(name = "Header") val header: BaseHeaderResponse?,
        @Json(name = "error") val error: BaseErrorResponse?,
        @Json(name = "Payload") val content: T? = null
)
