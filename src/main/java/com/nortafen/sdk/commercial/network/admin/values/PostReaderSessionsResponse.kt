/*
 * Wraps the nullable Permission object read from the permission key of a reader session reply.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.commercial.network.wallet.values.Permission

@JsonClass(generateAdapter = true)
data class PostReaderSessionsResponse(
        @Json(name = "permission") val permission: Permission?
)
