package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

/**
 * events becomes an empty list when absent. timezoneOffset and lockVersion are required.
 */
@JsonClass(generateAdapter = true)
/**
 * A batch of events reported by the lock.
 * @param events A list of events sent by the lock
 * @param timezoneOffset The timezone offset reported together with the events
 * @param lockVersion The version of the lock
 */
public data class EventsJson(
  val events: List<EventJson> = emptyList(),
  val timezoneOffset: Double,
  val lockVersion: String
)
