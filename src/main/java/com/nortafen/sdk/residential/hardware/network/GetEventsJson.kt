/*
 * A JSON list of lock events, empty by default.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEventsJson(
        val events: List<LockEventJson> = listOf()
)
