/*
 * LockJsonAdapter sets each key's type from its permission through KeyTypeJsonAdapter, which
 * yields one of these six.
 */
package com.nortafen.sdk.residential.key

/**
 * What a key allows its holder.
 */
enum class KeyType {
    Owner,
    Admin,
    Guest,
    Anytime,
    Scheduled,
    Unknown
}
