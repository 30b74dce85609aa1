package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanRecord;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Parses the manufacturer data of Bluetooth ScanRecords into a UUID, a kind and a value
 */
public class ScanRecordParser {
    /**
     * Fields left unset (null UUID, kind 0, value 0) mean the record had no data of a known
     * length.
     */
    public static class ParsedScanRecord {
        private UUID uuid;
        private int kind;
        private long value;

        public UUID getUuid() {
            return uuid;
        }

        public long getValue() {
            return value;
        }
    }

    /**
     * sr must not be null. Only data of length 17 or 21 is parsed.
     */
    public static ParsedScanRecord parse(ScanRecord sr) {
        ParsedScanRecord psr = new ParsedScanRecord();

        SparseArray<byte[]> msb = sr.getManufacturerSpecificData();

        if (msb == null || msb.size() <= 0) return psr;

        //Only the first manufacturer entry is read
        byte val[] = msb.get(msb.keyAt(0));

        ByteBuffer raw = ByteBuffer.wrap(val);

        // Byte order stays big-endian until the long case switches it, so the UUID halves are read
        // big-endian.
        switch (val.length) {
            //Short version
            case 17:
                // Layout: 16 UUID bytes, then 1 value byte.
                psr.kind = 1;

                long msbit = raw.getLong();
                long lsbit = raw.getLong();
                psr.uuid = new UUID(msbit, lsbit);

                // Masked so the value is unsigned, in the range 0 to 255. For example, byte 0xFF
                // gives 255, not -1.
                psr.value = raw.get() & 0xFF;
                break;
            //Long version
            case 21:
                // Layout: 1 type byte, 16 UUID bytes, then a 4-byte little-endian value.
                psr.kind = 2;

                //Read past Beacon Message-Type (first byte in beacon data)
                raw.get();
                //Then store the UUID
                msbit = raw.getLong();
                lsbit = raw.getLong();
                psr.uuid = new UUID(msbit, lsbit);

                //Then set the buffer to Little Endian and read the value as unsigned
                raw.order(ByteOrder.LITTLE_ENDIAN);
                // The mask keeps the value unsigned. Bytes FF FF FF FF give 4294967295, not -1.
                psr.value = raw.getInt() & 0xFFFFFFFFL;
                break;
            // Any other length returns the empty record unchanged.
            default:
        }

        return psr;
    }
}
