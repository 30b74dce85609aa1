/*
 * Holds one permission record as read from JSON; only id must be present and non-null, and every
 * other field may be null.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPermission(
    val id: String,
    val certificate: String?,
    val message: String?,
    val name: String?,
    val grantor: UserJson?,
    val grantee: UserJson?,
    val type: String?,
    val status: String?,
    val start: String?,
    val end: String?,
    @Json(name = "deviceDbuToken") val secretBetweenDeviceAndHardwareEncryptedForMobileDevice: String?,
    @Json(name = "deviceVerificationToken") val secretBetweenDeviceAndHardwareEncryptedForHardware: String?,
    val expiry: String?,
    val validFrom: String?,
    val validTo: String?,
    val created: String?
)
