/*
 * Response wrapper holding the required list of Permission values under the JSON key "items".
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetPermissionsResponse(
    @Json(name = "items") val items: List<Permission>
)
