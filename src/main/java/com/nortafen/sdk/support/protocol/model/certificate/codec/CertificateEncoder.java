/*
 * Serializes a field map into concatenated type-length-value records: one type byte, a two-byte
 * little-endian length, then the value bytes, in the map's iteration order.
 */
package com.nortafen.sdk.support.protocol.model.certificate.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CertificateEncoder {

    int lengthSize;
    int tagSize;

    public CertificateEncoder() {
        this.tagSize = 1;
        this.lengthSize = 2;
    }

    public byte[] encode(Map<Byte, byte[]> entries) {
        Set<Byte> keys = entries.keySet();
        List<byte[]> concatArray = new ArrayList<>();
        int siz = 0;
        for (Byte key : keys) {
            byte[] value = entries.get(key);
            // Entries with a null value are left out of the output entirely.
            if (value==null) continue;

            short length = (short) value.length;
            byte type = (byte) (key & 0xFF);
            ByteBuffer vBuff = ByteBuffer.allocate(tagSize + lengthSize + length);
            vBuff.put(type);
            ByteBuffer lengthBuff = ByteBuffer.allocate(lengthSize);
            // Example: key 17 with value {0x05} yields the record 11 01 00 05.
            byte[] lengthBytes = lengthBuff.order(ByteOrder.LITTLE_ENDIAN).putShort(length).array();
            vBuff.put(lengthBytes);
            ByteBuffer valueBuff = ByteBuffer.allocate(length);
            byte[] valueBytes = valueBuff.order(ByteOrder.LITTLE_ENDIAN).put(value).array();
            vBuff.put(valueBytes);
            siz += vBuff.array().length;
            concatArray.add(vBuff.array());
        }
        // Records are built first so the total size is known before the single output buffer is
        // allocated.
        ByteBuffer buff = ByteBuffer.allocate(siz);
        for (byte[] bs : concatArray) {
            buff.put(bs);
        }
        return buff.array();
    }
}
