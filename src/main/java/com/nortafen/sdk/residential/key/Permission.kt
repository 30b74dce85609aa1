/*
 * Holds a permission id, its certificate, and two optional secret strings.
 */
package com.nortafen.sdk.residential.key

data class Permission(
    val id: String,
    val certificate: String,
    val secretBetweenMobileDeviceAndHardwareEncryptedForMobileDevice: String?,
    val secretBetweenMobileDeviceAndHardwareEncryptedForHardware: String?
)
