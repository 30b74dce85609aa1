/*
 * Declares an invokable use case that uploads a single lock event, with one string key constant
 * for each of its seven parameters.
 */
package com.nortafen.sdk.residential.usecase

import java.util.UUID

interface UploadLockEvents {
    companion object {
        const val KEY_LOCK_ID = "LOCK_ID"
        const val KEY_BATTERY_LEVEL = "BATTERY_LEVEL"
        const val KEY_EVENT_CODE = "EVENT_CODE"
        const val KEY_LOCK_VERSION = "LOCK_VERSION"
        const val KEY_TIMESTAMP = "TIMESTAMP"
        const val KEY_TIME_ZONE_OFFSET = "TIME_ZONE_OFFSET"
        const val KEY_USER_ID = "USER_ID"
    }

    /**
     * batteryLevel may be omitted, in which case it is null; timeZoneOffset is a Double, so
     * fractional offsets can be passed.
     */
    operator fun invoke(
            userId: String,
            lockId: UUID,
            lockVersion: String,
            eventCode: Int,
            timestamp: Long,
            timeZoneOffset: Double,
            batteryLevel: Double? = null)
}
