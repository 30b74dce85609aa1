/*
 * Holds the four string fields of a software update reply, each read from its same-named JSON key
 * and possibly null.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSoftwareUpdateResponse(
        @Json(name = "certificate") val certificate: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "version") val version: String?,
        @Json(name = "status") val status: String?
)
