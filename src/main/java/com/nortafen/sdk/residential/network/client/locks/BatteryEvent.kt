package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [Json] specific class for a Battery Status event
 */
@JsonClass(generateAdapter = true)
class BatteryEvent(@Json(name="data")  val batteryLevel: Double,
                   event: Int,
                   count: Int,
                   userId: String,
                   timestamp: Long): Event(event, count, userId, timestamp)
