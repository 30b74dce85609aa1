package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

/**
 * data becomes NaN when the JSON omits it. Every other property is required.
 */
@JsonClass(generateAdapter = true)
/**
 * An event reported by the lock hardware.
 * @param hardwareId The id of the hardware that reported the event
 * @param event The type of event that occurred
 * @param count The event count on the hardware
 * @param data Extra data attached to the event
 * @param userId The user responsible for the event
 * @param timestamp The time at which the event occurred
 */
public data class EventJson(val hardwareId: String, val event: Int, val count: Int, val data:
Double = Double.NaN, val userId: String, val timestamp: Long)
