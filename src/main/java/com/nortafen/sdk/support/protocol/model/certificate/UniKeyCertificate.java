/*
 * Holds a certificate as an ordered map from one-byte field type to value bytes, filled by parsing
 * serialized bytes in the constructor or by the put methods, and turned back into bytes by
 * CertificateEncoder. The map is a LinkedHashMap, so fields are encoded in the order they were
 * first added or parsed, and overwriting an existing type keeps its original position.
 */
package com.nortafen.sdk.support.protocol.model.certificate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.core.keymap.KeyBlobProvider;
import com.nortafen.sdk.support.protocol.model.certificate.codec.CertificateEncoder;
import com.nortafen.sdk.support.protocol.model.certificate.codec.CertificateParser;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class UniKeyCertificate {

    CertificateParser parser;
    private Map<Byte, byte[]> entries;
    private CertificateEncoder encoder;

    public UniKeyCertificate(byte[] data) {
        parser = new CertificateParser();
        entries = new LinkedHashMap<>();
        encoder = new CertificateEncoder();
        // With null the map stays empty; otherwise the parser's own map replaces it, so parsed
        // fields keep their wire order.
        if (data!=null)
            this.entries = parser.parse(data);
    }

    public UniKeyCertificate() {
        this(null);
    }

    public byte[] asByteArray() {
        return encoder.encode(entries);
    }

    public int getCertificateType() {
        // certificate type field
        byte[] data = getData((byte) 17);
        if (data==null) return 0;
        // The first byte is returned signed, so a stored 0xFF gives -1, and an absent field gives
        // 0, the same as a stored zero.
        return (int) data[0];
    }

    @Nullable
    public byte[] getData(byte type) {
        return entries.get(type);
    }

    public byte getResult() {
        // result field
        byte[] data = getData((byte) -67);
        if (data==null) return 0;
        return data[0];
    }

    public String toString() {
        return ByteUtil.bytesToHex(asByteArray());
    }

    public void putSerializable(KeyBlobProvider certificate) {
        Map<Byte, byte[]> entries = certificate.entries();
        for ( Byte type : entries.keySet()) {
            byte[] cf = entries.get(type);
            putData(type, cf);
        }
    }

    public byte[] putData(byte type, @NonNull byte[] data) {
        // An empty array is not stored and null is returned, as if no earlier value existed.
        if (data.length == 0) return null;
        return entries.put(type, data);
    }

    public byte[] putData(byte type, byte data) {
        return entries.put(type, new byte[]{data});
    }

    public byte[] removeData(byte type) {
        return entries.remove(type);
    }
}
