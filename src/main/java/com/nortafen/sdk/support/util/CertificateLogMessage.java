/*
 * Supplies a certificate's field-by-field description to LogHelper, deferring the work until
 * getMessage runs.
 */
package com.nortafen.sdk.support.util;

import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.codec.CertificateParser;

public class CertificateLogMessage implements LogHelper.MessageProvider {

    private UniKeyCertificate certificate;

    @Override
    public String getMessage() {
        CertificateParser describer = new CertificateParser();
        // The certificate is re-encoded and parsed by a fresh parser on every call, so the text
        // reflects its current fields.
        String description = describer.describe(certificate.asByteArray());
        return System.lineSeparator() + description;
    }

    public CertificateLogMessage(UniKeyCertificate cf) {
        this.certificate = cf;
    }
}
