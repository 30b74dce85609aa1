/*
 * Runs the device side of an enrollment exchange for an EnrollStateHandler state machine, sending
 * frames over the shared ProtocolTraffic channel and collecting the peer's replies in byte-array
 * fields. beginEnroll clears the collected buffers and caches the mobile certificate. The append
 * methods then grow the certificate, secret and enroll data chunk by chunk, and sendNonce keeps
 * the random nonce it sends. onEnrollStatus reads each status frame and tells the sink which step
 * comes next. On a success status, the collected certificate, hardware secret, nonce and client
 * secret are combined into a LockEnrollResult, which is delivered through the callback manager.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import androidx.annotation.NonNull;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.fsm.EnrollResultSink;
import com.nortafen.sdk.support.fsm.EnrollStateHandler;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate;
import com.nortafen.sdk.support.util.ByteUtil;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * Concrete impl for all state callbacks declared in {@link EnrollStateHandler}.
 */
@SuppressWarnings("WeakerAccess")
class EnrollMachineDelegate implements EnrollStateHandler {

    private ProtocolTraffic frameChannel;
    private DataDelegate dataDelegate;
    private ConnectionInfo connectionInfo;
    private CryptoDelegate cryptoDelegate;
    private byte[] clientSecretData = null;
    private UniKeyProtocolCallbackManager callbackManager;
    private final SdkDataStore dataStore;
    private byte[] mobilePublicCert = null;
    private byte[] hardwareSecret = null;
    private byte[] certificateData = null;
    private byte[] enrollCertData= null;
    private byte[] randomNonce = null;
    private boolean enrollStarted = false;

    @Override
    public void onAckZeros(EnrollResultSink handler, int useless) {
        frameChannel.send(new byte[] { 0, 0, 0, 0 });
    }

    @Override
    public void beginEnroll(EnrollResultSink handler) {
        clientSecretData = null;
        hardwareSecret = null;
        certificateData = null;
        enrollCertData = null;
        mobilePublicCert = dataDelegate.getMobileDevicePublicCertificate();
        callbackManager.fireCallback(LockEnrollBeginCallback.class, null);
    }

    @NonNull
    private LockEnrollResult buildEnrollResult() {
        String mobilePublicCertForWebserver = ByteUtil.encodeToString(mobilePublicCert);
        HardwarePublicCertificate hardwareCert = new HardwarePublicCertificate(certificateData);
        String hardwarePublicCertForWebServer = ByteUtil.encodeToString(hardwareCert.asByteArray());
        String secretKeyHardwareCopy = ByteUtil.encodeToString(hardwareSecret);

        // Derive the app's copy of the secret from the nonce and the client secret data
        Secret.KeyMaterial keyMaterial = new Secret.KeyMaterial(randomNonce, clientSecretData);
        // The Secret is built from the received certificate bytes, the connection's client id and
        // the nonce/client-secret key material, and only its secret bytes are kept for the result.
        Secret tmpSecret =
                new Secret.Builder(dataDelegate, cryptoDelegate, dataStore)
                        .setCertificateBytes(certificateData)
                        .setHardwareUuid(connectionInfo.getClientId())
                        .setKeyMaterial(keyMaterial)
                        .build();

        String secretKeyForUserApp = ByteUtil.encodeToString(tmpSecret.getSecretBytes());

        return new LockEnrollResult(connectionInfo.getClientId(), connectionInfo.getClientVersion(),
                mobilePublicCertForWebserver, hardwareCert, secretKeyHardwareCopy, secretKeyForUserApp);
    }

    @Override
    public void onEnrollStatus(EnrollResultSink handler, int useless) {
        // Frames shorter than four bytes are ignored, so the reads of data[3] and data[0] below
        // stay within the array.
        byte[] data = frameChannel.getBytes();
        if (data == null || data.length < 4) {
            return;
        }
        // The fourth byte picks the branch and, where it is checked, the first byte picks between
        // outcomes; status values not listed leave the state machine untouched.
        byte statusByte = data[3];

        switch (statusByte) {
            case 0x60:
                // The sink is restarted before the success callback fires, so listeners run with
                // the machine already reset; a frame {1, x, x, 0x60} gives restart and then
                // LockEnrollSuccessCallback, while any other first byte does nothing.
                if (data[0] == 1) {
                    handler.restart();
                    callbackManager.fireCallback(LockEnrollSuccessCallback.class, buildEnrollResult());
                }
                break;

            case 0x21: // fall through
            case 0x22:
                handler.restart();
                break;

            case 0x24:
                // Only first bytes 0x01 and 0xF0 are handled; any other value under status 0x24
                // does nothing.
                switch (data[0]) {
                    case 0x01:
                        handler.awaitAckZeros();
                        break;

                    case (byte)0xF0:
                        handler.failAck();
                        break;
                }
                break;

            case 0x42:
                handler.awaitNonce();
                break;

            case 0x40:
                if (data[0] == 1) {
                    handler.awaitCert();
                }
                break;

        }
    }

    @Override
    public void sendCounter(EnrollResultSink handler, int preCommand, int bytesRead) {
        ByteBuffer b = ByteBuffer.allocate(4);
        b.putInt(preCommand);
        byte[] challenge = new byte[] { 0, 0, 0, b.array()[0] };
        frameChannel.send(challenge);
    }

    @Override
    public void appendCertChunk(EnrollResultSink handler, int preCommand, int bytesRead) {
        // Each received frame is added to the end of certificateData; because beginEnroll clears
        // it, each attempt starts from empty.
        certificateData = ByteUtil.appendBytes(certificateData, frameChannel.getBytes());
    }

    @Override
    public void sendWebServerCert(EnrollResultSink handler, int preCommand, int bytesRead) {
        frameChannel.send(
                dataDelegate.getWebServerPublicCert()
        );
    }

    @Override
    public void sendHardwarePublicCert(EnrollResultSink handler, int preCommand, int bytesRead) {
        // Sends the mobile certificate cached by beginEnroll, so beginEnroll must run before this
        // step.
        frameChannel.send(mobilePublicCert);
    }

    @Override
    public void sendNonce(EnrollResultSink handler, int preCommand, int bytesRead) {
        // A fresh 32-byte nonce from SecureRandom is sent and also kept, because buildEnrollResult
        // uses it as key material.
        randomNonce = new byte[32];
        SecureRandom r = new SecureRandom();
        r.nextBytes(randomNonce);
        frameChannel.send(randomNonce);
    }

    @Override
    public void appendClientSecret(EnrollResultSink handler, int preCommand, int bytesRead) {
        // Chunks pile up in clientSecretData, which buildEnrollResult pairs with the nonce to
        // derive the app's secret.
        clientSecretData = ByteUtil.appendBytes(clientSecretData, frameChannel.getBytes());
    }

    @Override
    public void appendHardwareSecret(EnrollResultSink handler, int preCommand, int bytesRead) {
        // The hardware secret is gathered here and later placed in the result as its encoded copy,
        // without derivation.
        hardwareSecret = ByteUtil.appendBytes(hardwareSecret, frameChannel.getBytes());
    }

    @Override
    public void appendEnrollData(EnrollResultSink handler, int preCommand, int bytesRead) {
        // Incoming chunks are collected into enrollCertData, which beginEnroll clears.
        enrollCertData = ByteUtil.appendBytes(enrollCertData, frameChannel.getBytes());
    }

    /**
     * Stores the collaborators; the byte-array state starts null and is filled in during the
     * exchange.
     */
    public EnrollMachineDelegate(ProtocolTraffic frameChannel,
                          DataDelegate dataDelegate,
                          ConnectionInfo connectionInfo,
                          CryptoDelegate cryptoDelegate,
                          UniKeyProtocolCallbackManager callbackManager,
                          SdkDataStore dataStore
    ) {
        this.frameChannel = frameChannel;
        this.dataDelegate = dataDelegate;
        this.connectionInfo = connectionInfo;
        this.callbackManager = callbackManager;
        this.cryptoDelegate = cryptoDelegate;
        this.dataStore = dataStore;
    }
}
