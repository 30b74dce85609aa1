/*
 * Answer to whether a dining reservation can be made, with a message, parsed from JSON.
 */
package brinomex.com.brinomex.models.dining

import com.squareup.moshi.Json

data class DiningCanReserveModel(
    @Json(name = "CanReserve") val canReserve: Boolean,
    @Json(name = "Message") val message: String
)
