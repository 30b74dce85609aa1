/*
 * Declares the steps that a CertificateController calls on the side that answers the lock,
 * bracketed by onConnect and disconnect. Steps handed a CertificateProtocol can report what they
 * did through its defaults, which move the controller on. Steps without one have no protocol to
 * report through.
 */
package com.nortafen.sdk.support.fsm;

/**
 * What a {@link CertificateController} asks of the side that answers the lock: on each read of the
 * certificate characteristic, the current state's process and read steps; on each write,
 * writeCertificate.
 */
public interface CertificateHandler {

    void onConnect(CertificateProtocol protocol);

    void disconnect(CertificateProtocol protocol);

    void writeCertificate(CertificateProtocol protocol);

    void processDIQCertificate();

    void readDIQCertificate(CertificateProtocol protocol);

    void processSVQCertificate(CertificateProtocol protocol);

    void readSVQCertificate();

    void processSVWCertificate(CertificateProtocol protocol);

    void readSVWCertificate();

    void readSVRCertificate(CertificateProtocol protocol);

    void processDSQCertificate(CertificateProtocol protocol);

    void readDSQCertificate(CertificateProtocol protocol);

    void processDSWCertificate(CertificateProtocol protocol);

    void readDSWCertificate(CertificateProtocol protocol);

    void readDSRCertificate();

    void processFirmwareCertificate(CertificateProtocol protocol);

    void readFirmwareNextChunkCertificate();

    void processResultCertificate(CertificateProtocol protocol);

    void readResultDIQCertificate(CertificateProtocol protocol);
}
