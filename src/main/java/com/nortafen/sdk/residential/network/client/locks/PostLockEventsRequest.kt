package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the submitEvents request
 * @property lockVersion String rep of the lock version
 * @property timeZoneOffset Offset of time to the current timezone
 * @property events List of events to submit
 */
@JsonClass(generateAdapter = true)
data class PostLockEventsRequest(@Json(name="lockVersion") val lockVersion: String,
                                 @Json(name="timeZoneOffset") val timeZoneOffset: Double,
                                 @Json(name = "events")   val events: List<Event>)
