/*
 * LockJsonAdapter sets each key's status from its permission through KeyStatusJsonAdapter, which
 * yields one of these.
 */
package com.nortafen.sdk.residential.key

/**
 * Where a key stands with its recipient.
 */
enum class KeyStatus {
    Pending,
    Accepted,
    Rejected,
    Revoked
}
