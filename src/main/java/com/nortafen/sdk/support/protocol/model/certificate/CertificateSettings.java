/*
 * Static helpers that turn the settings field of a certificate into DeviceSetting objects:
 * hasSettings only tests that the field is present, and readSettings parses it with the
 * certificate's own parser.
 */
package com.nortafen.sdk.support.protocol.model.certificate;

import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the settings a lock sends: a certificate nested under field -73, one entry per setting,
 * keyed by the setting's type (the layout SetSettingsCommand writes).
 */
public final class CertificateSettings {

    private CertificateSettings() {
    }

    public static boolean hasSettings(UniKeyCertificate certificate) {
        return certificate.getData(CertFieldTypes.CERT_FIELD_TYPE_SETTINGS) != null;
    }

    public static List<DeviceSetting> readSettings(UniKeyCertificate certificate) {
        List<DeviceSetting> settings = new ArrayList<>();
        byte[] nested = certificate.getData(CertFieldTypes.CERT_FIELD_TYPE_SETTINGS);
        // A certificate without the field yields an empty list, never null.
        if (nested == null) {
            return settings;
        }
        Map<Byte, byte[]> entries = certificate.parser.parse(nested);
        for (Map.Entry<Byte, byte[]> entry : entries.entrySet()) {
            // The key byte is read unsigned, so a setting type byte of -1 becomes 255; list order
            // follows the map the parser returns.
            settings.add(new DeviceSetting(entry.getKey() & 0xFF, entry.getValue()));
        }
        return settings;
    }
}
