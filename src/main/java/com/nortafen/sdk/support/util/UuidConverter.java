/*
 * Rebuilds a UUID from the big-endian layout UUID.toByteArray writes; fewer than 16 bytes throws
 * BufferUnderflowException, and any bytes past 16 are ignored.
 */
package com.nortafen.sdk.support.util;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Reads a UUID from its 16 bytes, most significant first.
 */
public final class UuidConverter {

    private UuidConverter() {
    }

    public static UUID fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }
}
