/*
 * Holds one lock's data as parsed from JSON by Moshi: identity, bolt and firmware state, power
 * readings, sequence counters, stats, features and permissions.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills defaults only for missing keys, so an absent boltState becomes
 * "" while an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class SingleLock(
    val id: String,
    val name: String,
    val brand: String,
    val status: String,
    val boltState: String? = "",
    val boltStateTime: String? = "2010-01-01T12:00:00",
    val upgradeStatus: String,
    val firmwareVersion: String,
    val upgradeVersion: String = "",
    val batteryLevel: Int?,
    val batteryChargeStatus: Int?,
    val mainPowerStatus: Int = -1,
    val deviceCertToken: String?,
    val timeOffset: Double,
    val hardwareType: Int,
    val sequenceNumber: Long,
    val lastHistorySequenceNumber: Long,
    val stats: Stats,
    val features: List<FeatureJson>,
    @Json(name = "permissions")
    val networkPermissions: List<NetworkPermission>
)
