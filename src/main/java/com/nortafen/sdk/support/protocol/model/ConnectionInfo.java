/*
 * Holds the mutable state of one client connection: the client's id, version and certificate, the
 * latest nonces and status from each side, the shared secret, the current command in single-byte
 * or multi-byte form, and a flag for canceled commands. Setters store and getters return the given
 * references directly, so arrays are shared with callers rather than copied.
 * updateFromLockInformationCert refreshes the client nonce and, when present, the version from a
 * lock status certificate in one call.
 */
package com.nortafen.sdk.support.protocol.model;

import androidx.annotation.NonNull;

import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate;
import com.nortafen.sdk.support.protocol.model.commands.Command;

import java.util.UUID;

/**
 * Represents the established connection between locker and client.
 */
public class ConnectionInfo {

    private UUID clientId;
    private String clientVersion;
    private byte[] latestClientNonce;
    private byte[] latestServerNonce;
    private byte[] latestClientStatus;
    private byte[] sharedSecret;
    /**
     * Single-byte commands are kept as a parsed Command and longer ones as raw bytes in
     * multiByteCommand; the two setters are independent, so setting one leaves the other
     * unchanged.
     */
    private Command singleByteCommand;
    private byte[] multiByteCommand;
    private byte[] clientPublicCertificate;
    private boolean containsCanceledCommands;

    public boolean containsCanceledCommand() {
        return containsCanceledCommands;
    }

    public UUID getClientId() {
        return clientId;
    }

    public byte[] getClientPublicCertificate() {
        return clientPublicCertificate;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public byte[] getLatestClientNonce() {
        return latestClientNonce;
    }

    public byte[] getLatestClientStatus() {
        return latestClientStatus;
    }

    public byte[] getLatestServerNonce() {
        return latestServerNonce;
    }

    public byte[] getMultiByteCommand() {
        return multiByteCommand;
    }

    public byte[] getSharedSecret() {
        return sharedSecret;
    }

    public Command getSingleByteCommand() {
        return singleByteCommand;
    }

    public void setClientId(UUID clientId) {
        this.clientId = clientId;
    }

    public void setClientPublicCertificate(byte[] clientPublicCertificate) {
        this.clientPublicCertificate = clientPublicCertificate;
    }

    public void setClientVersion(@NonNull String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setContainsCanceledCommands(Boolean containsCanceledCommands) {
        this.containsCanceledCommands = containsCanceledCommands;
    }

    public void setLatestClientNonce(byte[] latestClientNonce) {
        this.latestClientNonce = latestClientNonce;
    }

    public void setLatestClientStatus(byte[] latestClientStatus) {
        this.latestClientStatus = latestClientStatus;
    }

    public void setLatestServerNonce(byte[] latestServerNonce) {
        this.latestServerNonce = latestServerNonce;
    }

    public void setMultiByteCommand(byte[] multiByteCommand) {
        this.multiByteCommand = multiByteCommand;
    }

    public void setSharedSecret(byte[] sharedSecret) {
        this.sharedSecret = sharedSecret;
    }

    public void setSingleByteCommand(Command singleByteCommand) {
        this.singleByteCommand = singleByteCommand;
    }

    /**
     * Convenience method to overwrite connection info with data from a Lock Status Certificate.
     */
    public void updateFromLockInformationCert(LockStatusCertificate lockStatusCertificate) {
        // Replaces the stored client nonce unconditionally with the certificate's data entry for
        // tag 23.
        this.setLatestClientNonce(lockStatusCertificate.getData((byte) 23));

        // The version is overwritten only when the certificate carries one, which keeps null out
        // of setClientVersion's @NonNull parameter and otherwise preserves the previous version.
        if (lockStatusCertificate.getFirmwareVersion() != null) {
            setClientVersion(lockStatusCertificate.getFirmwareVersion());
        }
    }
}
