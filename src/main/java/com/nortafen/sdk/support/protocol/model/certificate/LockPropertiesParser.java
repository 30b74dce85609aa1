/*
 * Delegates straight to CertificateSettings.readSettings, so a status certificate without a
 * settings field yields an empty list.
 */
package com.nortafen.sdk.support.protocol.model.certificate;

import com.nortafen.sdk.common.DeviceSetting;

import java.util.List;

/**
 * The settings a lock reports in its status certificate.
 */
public final class LockPropertiesParser {

    private LockPropertiesParser() {
    }

    public static List<DeviceSetting> parse(LockStatusCertificate certificate) {
        return CertificateSettings.readSettings(certificate);
    }
}
