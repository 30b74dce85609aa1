@file:JvmName("UuidBytes")

package com.nortafen.sdk.support.util

import java.nio.ByteBuffer
import java.util.UUID

/**
 * The 16 bytes of a UUID, most significant first; [UuidConverter.fromBytes] reads them back.
 */
fun UUID.toByteArray(): ByteArray =
    ByteBuffer.allocate(16)
        .putLong(mostSignificantBits)
        .putLong(leastSignificantBits)
        .array()
