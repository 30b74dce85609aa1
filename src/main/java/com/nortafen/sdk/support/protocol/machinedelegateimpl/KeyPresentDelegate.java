/*
 * Runs the device side of a key-presentation exchange for a KeyPresentMachine. prepareSecret
 * builds the shared secret for the connected client and keeps it in ConnectionInfo. The send
 * methods push the permission, web-server and mobile certificates, a counter challenge and the
 * encrypted secret package over ProtocolTraffic. Incoming challenge chunks accumulate in
 * hmacAccumulator, and computeHmac answers with an HMAC-SHA256 keyed by the shared secret.
 * onStatusByte reads each status frame and routes it to the matching machine event; status 0x42
 * persists the shared secret, fires the success callback and completes the machine.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.fsm.DeviceConnection;
import com.nortafen.sdk.support.fsm.KeyPresentMachine;
import com.nortafen.sdk.support.fsm.MachineHandler;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.KeyPresentSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.util.Assert;
import com.nortafen.sdk.support.util.ByteUtil;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

/**
 * Concrete impl for all state callbacks declared in {@link MachineHandler}.
 */
@SuppressWarnings("WeakerAccess")
class KeyPresentDelegate implements MachineHandler {

    private DeviceConnection deviceConnection;
    private DataDelegate dataDelegate;
    private CryptoDelegate cryptoDelegate;
    private ProtocolTraffic frameChannel;
    private byte[] hmacAccumulator;
    private byte[] challenge;
    private byte[] hmacResult;
    private final SdkDataStore dataStore;
    private ConnectionInfo connectionInfo;
    private UniKeyProtocolCallbackManager callbackManager;
    private final Secret.Builder secretBuilder;

    /**
     * Stores the shared secret as Base64 without line breaks under the client id. The returned
     * store operation is subscribed with no result or error handler, and the success callback and
     * complete() follow in either case.
     */
    @SuppressWarnings("CheckResult")
    @SuppressLint("CheckResult")
    private void storeSharedSecret(KeyPresentMachine handler) {
        byte[] key = connectionInfo.getSharedSecret();
        String encoded = Base64.encodeToString(key, 0, key.length, Base64.NO_WRAP);
        dataStore
                .getStoreSharedSecretBetweenLockAndMobileDeviceSingle(connectionInfo.getClientId(), encoded)
                .subscribe();
        callbackManager.fireCallback(KeyPresentSuccessCallback.class, null);
        handler.complete();
    }

    @Override
    public void prepareSecret(KeyPresentMachine handler) {
        hmacResult = null;
        hmacAccumulator = null;
        final Secret secret = secretBuilder.setHardwareUuid(connectionInfo.getClientId()).build();
        Assert.that(secret.getDerived());
        byte[] value = secret.getSecretBytes();
        if (value != null && secret.getDerived()) {
            connectionInfo.setSharedSecret(value);
        } else {
            handler.abort();
        }
    }

    @Override
    public void onIdleStep(KeyPresentMachine handler, int ret, int bytesReceived) {
    }

    /**
     * Maps the first byte of a 0x31 status frame: 0x01 goes to onStatusOne, 0xF0 to onStatusFail,
     * and other values are ignored.
     */
    private void dispatchStatus(KeyPresentMachine handler, byte status) {
        switch (status) {
            case 0x01:
                handler.onStatusOne();
                break;
            case (byte)0xF0:
                handler.onStatusFail();
                break;
        }
    }

    @Override
    public void onStatusByte(KeyPresentMachine handler, int ret) {
        // Frames shorter than four bytes are dropped, so the reads of data[3] and data[0] stay
        // within the array.
        byte[] data = frameChannel.getBytes();
        if (data == null || data.length < 4) {
            return;
        }
        byte statusByte = data[3];
        // data[3] picks the event; 0x21 and 0x22 lead to the same event, and unlisted values do
        // nothing.
        switch (statusByte) {
            case 0x21: // fall through
            case 0x22:
                handler.onStatus33();
                break;

            case 0x24:
                switch(data[0]) {
                    case 0x01:
                        handler.onStatus36One();
                        break;

                    case (byte)0xF0:
                        handler.onStatus36Fail();
                        break;
                }
                break;

            case 0x31:
                dispatchStatus(handler, data[0]);
                break;

            case 0x38:
                // Status 0x38 restarts the device connection directly instead of signaling the
                // machine.
                deviceConnection.restart();
                break;

            case 0x40:
                // Completes with the success callback only for first byte 0xF2; unlike 0x42, this
                // path stores no secret.
                if (data[0] == (byte)0xF2) {
                    callbackManager.fireCallback(KeyPresentSuccessCallback.class, null);
                    handler.complete();
                }
                break;

            case 0x42:
                storeSharedSecret(handler);
                break;

            case 0x03:
                handler.onStatus3();
                break;

        }
    }

    @Override
    public void sendPermissionCertificate(KeyPresentMachine handler, int ret, int bytesReceived) {
        // The permission certificate is looked up for the current client id and sent as its byte
        // form.
        UniKeyCertificate permissionCert = dataDelegate.getPermissionCertificateForUniKeyDevice(connectionInfo.getClientId());
        frameChannel.send(permissionCert.asByteArray());
    }

    @Override
    public void sendWebServerCert(KeyPresentMachine handler, int ret, int bytesReceived) {
        frameChannel.send(dataDelegate.getWebServerPublicCert());
    }

    @Override
    public void sendCounter(KeyPresentMachine handler, long timestamp, int placeHolderParam) {
        // Only one byte of the timestamp is sent: the cast keeps the low 32 bits, and the frame
        // carries the top byte of those. For 0x0000000112345678 the frame is {0, 0, 0, 0x12}. The
        // frame is kept in challenge for computeHmac.
        ByteBuffer b = ByteBuffer.allocate(4);
        b.putInt((int) timestamp);
        challenge = new byte[] { 0, 0, 0, b.array()[0] };
        frameChannel.send(challenge);
    }

    @Override
    public void sendSecretAndContinue(KeyPresentMachine handler, int ret, int bytesReceived) {
        // The package is sent and the machine is told to move on at once, without waiting for a
        // reply.
        byte[] secretPkg = dataDelegate.getSecretBetweenDeviceAndHardwareEncryptedForHardware(connectionInfo.getClientId());
        frameChannel.send(secretPkg);
        handler.continueAfterSecret();
    }

    @Override
    public void sendMobileCert(KeyPresentMachine handler, int ret, int bytesReceived) {
        byte[] pubCert = dataDelegate.getMobileDevicePublicCertificate();
        frameChannel.send(pubCert);
    }

    @Override
    public void appendChallenge(KeyPresentMachine handler, int ret, int bytesReceived) {
        // Received chunks are appended; prepareSecret resets the buffer to null at the start of
        // each run.
        hmacAccumulator = ByteUtil.appendBytes(hmacAccumulator, frameChannel.getBytes());
    }

    @Override
    public void computeHmac(KeyPresentMachine handler, int ret, int bytesReceived) {
        // Aborts when no counter was sent, nothing was received, or fewer bytes were received than
        // the challenge holds, since hmacSha256 XORs the challenge into the first challenge.length
        // bytes of the accumulator.
        if (challenge == null || hmacAccumulator == null || hmacAccumulator.length < challenge.length) {
            handler.abort();
            return;
        }
        hmacResult = hmacSha256(challenge, connectionInfo.getSharedSecret());
        frameChannel.send(hmacResult);
    }

    @Override
    public void onNoop(KeyPresentMachine handler, int ret, int bytesReceived) {
    }

    /**
     * XORs the challenge into the leading bytes of hmacAccumulator in place, then MACs the whole
     * accumulator with HMAC-SHA256, keyed by the secret. A 4-byte challenge {0, 0, 0, c} changes
     * only the fourth accumulated byte. On any exception it logs and returns null.
     */
    private byte[] hmacSha256(byte[] challenge, byte[] secret) {

        for (int i = 0 ; i < challenge.length ; i++) {
            hmacAccumulator[i] ^= challenge[i];
        }

        byte[] encrypted;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secret, sha256_HMAC.getAlgorithm());
            sha256_HMAC.init(secret_key);
            encrypted = sha256_HMAC.doFinal(hmacAccumulator);
        } catch (Exception e) {
            Unilog.e(e);
            encrypted = null;
        }
        return encrypted;
    }

    /**
     * Injected. The one Secret.Builder is kept and reused by each prepareSecret call, which sets
     * the hardware uuid again before building.
     */
    @Inject
    public KeyPresentDelegate(final DeviceConnection deviceConnection,
                              final DataDelegate dataDelegate,
                              final CryptoDelegate cryptoDelegate,
                              final ProtocolTraffic frameChannel,
                              final SdkDataStore dataStore,
                              final ConnectionInfo connectionInfo,
                              final UniKeyProtocolCallbackManager callbackManager,
                              final Secret.Builder secretBuilder
    ) {
        this.deviceConnection = deviceConnection;
        this.dataDelegate = dataDelegate;
        this.cryptoDelegate = cryptoDelegate;
        this.frameChannel = frameChannel;
        this.dataStore = dataStore;
        this.connectionInfo = connectionInfo;
        this.callbackManager = callbackManager;
        this.secretBuilder = secretBuilder;
    }
}
