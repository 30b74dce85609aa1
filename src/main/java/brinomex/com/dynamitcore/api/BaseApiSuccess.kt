/*
 * Moshi envelope that holds only a payload, which is null by default.
 */
package brinomex.com.dynamitcore.api

import com.squareup.moshi.Json

data class BaseApiSuccess<T>(
        @Json(name = "Payload") val content: T? = null
)
