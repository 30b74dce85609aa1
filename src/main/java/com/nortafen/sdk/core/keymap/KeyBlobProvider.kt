package com.nortafen.sdk.core.keymap

/**
 * Returns key blob entries
 */
internal fun interface KeyBlobProvider {
    /**
     * Entries are keyed by one byte, so each key appears once.
     */
    fun entries(): Map<Byte, ByteArray>
}
