package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper class for [Json] Lock Event data
 * @property event EventCode
 * @property count Count of successive events
 * @property userId Target User ID for event
 * @property timestamp Epoch time of event
 */
@JsonClass(generateAdapter = true)
open class Event(@Json(name="event")  val event: Int,
                 @Json(name="count")  val count: Int,
                 @Json(name="userId") val userId: String,
                 @Json(name="timeStamp") val timestamp: Long)
