/*
 * Groups a key's name, type, status and optional schedule.
 */
package com.nortafen.sdk.residential.key

data class UpdatableKeyInfo(
    val keyName: String,
    val type: KeyType,
    val status: KeyStatus,
    val schedule: KeySchedule?
)
