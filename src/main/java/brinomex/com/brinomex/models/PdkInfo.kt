package brinomex.com.brinomex.models

import com.squareup.moshi.Json

/**
 * GET pdk/key returns this object itself, not wrapped in a Payload. pdkKey is the invitation id
 * the door-access SDK redeems.
 */
data class PdkInfo(
    @Json(name = "PdkKey") val pdkKey: String = ""
)
