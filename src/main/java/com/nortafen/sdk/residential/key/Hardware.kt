/*
 * Holds a snapshot of one lock's hardware and turns raw state values into LockState. Both lookups
 * fall back to Unknown when nothing matches, so they never return null.
 */
package com.nortafen.sdk.residential.key

import java.util.UUID

data class Hardware(val id: UUID,
                    val state: LockState,
                    val stateTime: String?,
                    val sequenceNumber: Int,
                    val firmwareVersion: String,
                    val firmwareUpdateAvailable: Boolean) {
    enum class LockState(val value: Int) {
        Unknown(0),
        Locked(1),
        Unlocked(2),
        Jammed(8),
        JammedLocked(9),
        JammedUnlocked(10),
        ;

        fun isJammed(): Boolean {
            return (this == Jammed
                    || this == JammedLocked
                    || this == JammedUnlocked)
        }
    }

    companion object {
        /**
         * The match is exact and case-sensitive: "Locked" maps to Locked, but "locked" or null
         * gives Unknown.
         */
        fun getLockStateFrom(stringState: String?): LockState {
            return LockState.values().firstOrNull { it.name == stringState } ?: LockState.Unknown
        }
        fun getStateFrom(boltPosition: Int?): LockState {
            // A null position, or a number such as 3 with no matching entry, gives Unknown.
            return LockState.values().firstOrNull { boltPosition != null && it.value == boltPosition } ?: LockState.Unknown
        }
    }
}
