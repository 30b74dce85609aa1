/*
 * Five constants carrying no data; ordinals follow declaration order, NONE first.
 */
package com.nortafen.sdk.support.protocol.model

/**
 * How a door's position last changed.
 */
enum class Change {
    NONE,
    MANUAL,
    POWERED,
    PENDING,
    UNKNOWN
}
