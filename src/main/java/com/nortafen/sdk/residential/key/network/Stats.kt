/*
 * Holds the permission counts by status, the key counts and the last-access details, read and
 * written as JSON through Moshi; only lastAccessedUser may be null.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stats(
    val activePermissions: Int,
    val openPermissions: Int,
    val disabledPermissions: Int,
    val pendingPermissions: Int,
    val revokedPermissions: Int,
    val rejectedPermissions: Int,
    val totalKeyCount: Int,
    val availableKeyCount: Int,
    val maxKeyCount: Int,
    val remainingKeyCount: Int,
    val lastAccessed: String,
    val lastAccessedUser: String?
)
