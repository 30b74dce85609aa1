package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

/**
 * Class which holds a command value.
 */
@JsonClass(generateAdapter = true)
data class CommandJson(val command: Int = 0)
