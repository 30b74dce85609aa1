/*
 * Groups id, secret and base URL; GATT service UUIDs and app version are optional.
 */
package com.nortafen.sdk

import java.util.UUID

data class ApplicationInfo @JvmOverloads constructor(
    val id: String,
    val secret: String,
    val baseUrl: String,
    val gattServiceUUIDs: List<UUID> = emptyList(),
    val appVersion: String? = null,
)
