/*
 * Mutable wrapper for a reader list under items, defaulting to null when the key is absent.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReadersResponse(
        @Json(name = "items") var items: List<ReaderJson>? = null
)
