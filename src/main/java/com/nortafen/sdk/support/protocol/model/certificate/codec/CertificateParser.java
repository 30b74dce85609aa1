/*
 * Reads type-length-value records back into an ordered field map and renders them as readable text
 * for logging. parse walks the input record by record, and describe parses again and maps selected
 * field types through ConstantNameProvider tables built from the constant classes, falling back to
 * hex for all other fields.
 */
package com.nortafen.sdk.support.protocol.model.certificate.codec;

import com.nortafen.sdk.support.protocol.machinedelegateimpl.Commands;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;
import com.nortafen.sdk.support.protocol.model.certificate.constant.Certificates;
import com.nortafen.sdk.support.protocol.model.certificate.constant.ConstantNameProvider;
import com.nortafen.sdk.support.protocol.model.certificate.constant.LockStatus;
import com.nortafen.sdk.support.protocol.model.certificate.constant.ResultCode;
import com.nortafen.sdk.support.util.ByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class CertificateParser {

    private ConstantNameProvider fieldTypeNames;
    private ConstantNameProvider resultCodeNames;
    private ConstantNameProvider commandNames;
    private ConstantNameProvider lockStatusNames;
    private ConstantNameProvider certificateNames;

    public CertificateParser() {
        fieldTypeNames = new ConstantNameProvider(CertFieldTypes.class);
        resultCodeNames = new ConstantNameProvider(ResultCode.class);
        commandNames = new ConstantNameProvider(Commands.class);
        lockStatusNames = new ConstantNameProvider(LockStatus.class);
        certificateNames = new ConstantNameProvider(Certificates.class);
    }

    public Map<Byte, byte[]> parse(byte[] serializedCertificate) {
        Map<Byte, byte[]> entries = new LinkedHashMap<>();
        int length = serializedCertificate.length;
        int index = 0;

        // Each record is one type byte, a two-byte little-endian unsigned length and that many
        // value bytes, the layout CertificateEncoder writes; for example 11 02 00 AA BB gives type
        // 17 with value AA BB.
        while (index < length) {
            int typeIndex = index;
            index++;
            byte type = Arrays.copyOfRange(serializedCertificate, typeIndex, index)[0];

            int lengthIndex = index;
            index += 2;
            // A trailing fragment shorter than the three header bytes ends the loop, keeping the
            // fields parsed before it.
            if (index > length) {
                break;
            }
            byte[] sizeBytes = Arrays.copyOfRange(serializedCertificate, lengthIndex, index);
            // Masking with 0xFFFF reads the length as unsigned, so 0xFFFF means 65535 rather than
            // -1.
            int size = ByteBuffer.wrap(sizeBytes).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;

            int dataLength = index;
            // A length running past the end of the input also stops parsing instead of copying a
            // short value.
            if (size > length - index) {
                break;
            }
            index += size;
            byte[] value = Arrays.copyOfRange(serializedCertificate, dataLength, index);
            // A repeated type overwrites the earlier value while keeping the first occurrence's
            // position.
            entries.put(type, value);
        }

        return entries;
    }

    public String describe(byte[] serializedCertificate) {
        Map<Byte, byte[]> entries = this.parse(serializedCertificate);
        StringBuilder mappedEntries = new StringBuilder();

        for (Byte key : entries.keySet()) {
            // Each entry becomes a tab-indented line of field name, colon and value.
            mappedEntries.append("\t");
            String fieldType = this.fieldTypeNames.getConstantName(key);
            mappedEntries.append(fieldType).append(": ");

            String value;

            byte[] entryBytes = entries.get(key);
            if (entryBytes.length == 0) {
                // nothing to log for this entry
                continue;
            }

            byte firstByte = entryBytes[0];
            // field types whose first byte names a known constant
            if (key == -67) {
                value = resultCodeNames.getConstantName(firstByte);
            } else if (key == -80) {
                value = commandNames.getConstantName(firstByte);
            } else if (key == -75) {
                value = lockStatusNames.getConstantName(firstByte);
            } else if (key == 17) {
                value = certificateNames.getConstantName(firstByte);
            } else {
                value = ByteUtil.bytesToHex(entryBytes);
            }

            mappedEntries.append(value).append(System.lineSeparator());
        }

        return mappedEntries.toString();
    }
}
