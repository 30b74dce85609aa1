/*
 * Declares the handler that a GATT server gives each connection and characteristic event for one
 * device. Every prepare, read or write step leaves its answer behind, and the caller fetches it
 * through getResponse after that step.
 */
package com.nortafen.sdk.support.bluetooth.protocol;

/**
 * Answers one connected device's GATT traffic: connection events, and the reads and writes of the
 * command, data, status and certificate characteristics. After each read or write the answer is
 * taken from {@link #getResponse()}.
 */
public interface BluetoothProtocolMachine {

    byte[] getResponse();

    void handleConnection(boolean isTargeted);

    void handleDisconnection(Boolean updatePersisted);

    void handleEstablishConnectionFailure();

    void prepareResponseForCommandReadRequest();

    void prepareResponseForDataReadRequest();

    void prepareResponseForDataWriteRequest(byte[] message);

    void prepareResponseForStatusWriteRequest(byte[] message);

    void readCertificateData();

    void writeCertificateData(byte[] data);
}
