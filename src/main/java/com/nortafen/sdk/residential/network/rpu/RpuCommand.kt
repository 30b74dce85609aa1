/*
 * Body of a lock command request, made of the command type plus optional encoded device states and
 * serialized by Moshi.
 */
package com.nortafen.sdk.residential.network.rpu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.residential.network.common.model.DeviceState

@JsonClass(generateAdapter = true)
data class RpuCommand(
    @Json(name = "command")
    val command: Int,
    @Json(name = "deviceStates")
    val deviceStates: List<DeviceState>?,
)
