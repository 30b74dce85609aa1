/*
 * Error body whose numeric code and description are both optional and null by default.
 */
package brinomex.com.dynamitcore.api

import com.squareup.moshi.Json

data class BaseErrorResponse(
        @Json(name = "code") val code: Int? = null,
        @Json(name = "description") val description: String? = null
)
