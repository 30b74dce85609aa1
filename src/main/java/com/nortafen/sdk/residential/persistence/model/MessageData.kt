/*
 * Holds the payload of a lock message as read from JSON: battery, power, bolt and communication
 * readings, a command, sequence counters and device states, with each JSON key named explicitly.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.nortafen.sdk.residential.network.common.model.DeviceState

/**
 * Every property is nullable, so an absent or null key never makes parsing of this class fail.
 */
@JsonClass(generateAdapter = true)
data class MessageData(
    @Json(name = "batteryChargeStatus") val batteryChargeStatus: Int?,
    @Json(name = "batteryLevel") val batteryLevel: Int?,
    @Json(name = "boltState") val boltState: Int?,
    @Json(name = "boltStateTime") val boltStateTime: String?,
    @Json(name = "command") val command: LockCommand?,
    @Json(name = "communicationStatus") val communicationStatus: Int?,
    @Json(name = "historySequenceNumber") val historySequenceNumber: Int?,
    @Json(name = "lockId") val lockId: String?,
    @Json(name = "mainsPowerStatus") val mainsPowerStatus: Int?,
    @Json(name = "sequenceNumber") val sequenceNumber: Int?,
    @Json(name = "deviceStates") val deviceStates: List<DeviceState>?,
)
