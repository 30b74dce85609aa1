/*
 * Exchanges signed certificates with the lock to read and change device settings for a
 * CertificateProtocol machine. Request certificates come from CertProvider, are filled in, signed
 * by LoggingCertificateSigner and sent over ProtocolTraffic. Replies are verified and their result
 * codes checked before any settings are read, and each accepted reply stores data tag 23 as the
 * connection's latest client nonce. Settings replies fire the update callback and move the machine
 * on according to PendingSettings. The first query reply goes to the query-result callback and
 * later ones to the update callback. On a rejected reply, a response certificate is sent and the
 * machine is aborted.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.fsm.CertificateProtocol;
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.CertProvider;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.ResultCodeKt;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.certificate.CertificateSettings;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;

import java.util.List;

class SettingsMachineDelegate {
    private final UniKeyProtocolCallbackManager callbackManager;
    private final ConnectionInfo connectionInfo;
    private final PendingSettings pendingSettings;
    private final ProtocolTraffic frameChannel;
    private final SdkDataStore dataStore;
    private final CertProvider certProvider;
    private final LoggingCertificateSigner signer;
    /**
     * Stays true until a query response has been reported; resend sets it back, so the next
     * response counts as a query result again.
     */
    private boolean firstQuery = true;

    /**
     * Sends a signed certificate that queries the lock's current settings.
     */
    private void sendPendingCertificate() {
        // The two data entries are added before signing, keeping the order content, then
        // signCertificate, then serialization.
        final UniKeyCertificate cert = certProvider.createRequestCertificate();
        cert.putData((byte)0xb0,(byte)0xb0);
        // Mind if we just query?
        cert.putData((byte)0xb6, (byte) 0);
        signer.signCertificate(cert);
        final byte[] bytes = cert.asByteArray();
        frameChannel.send(bytes);
    }

    public void resend() {
        // firstQuery is reset after sending, so the reply to this query fires
        // LockSettingsQueryResultCallback instead of the update callback.
        sendPendingCertificate();
        firstQuery = true;
    }

    public void sendSettings(CertificateProtocol handler) {
        // The single-byte command from connectionInfo fills the certificate before signing;
        // sendSettingsCertificate below builds and sends the same certificate, and both then tell
        // the handler the send is complete.
        final UniKeyCertificate cert = certProvider.createRequestCertificate();
        connectionInfo.getSingleByteCommand().populateDiqr(cert, connectionInfo);
        signer.signCertificate(cert);
        final byte[] bytes = cert.asByteArray();
        frameChannel.send(bytes);
        handler.completeSend();
    }

    public void sendSettingsCertificate(CertificateProtocol handler) {
        final UniKeyCertificate cert = certProvider.createRequestCertificate();
        connectionInfo.getSingleByteCommand().populateDiqr(cert, connectionInfo);
        signer.signCertificate(cert);
        final byte[] bytes = cert.asByteArray();
        frameChannel.send(bytes);
        handler.completeSend();
    }

    public void onSettingsResponse(CertificateProtocol handler, byte[] bytes) {
        // The error check comes first, so nothing is read from a certificate that fails
        // verification or carries a handled result code.
        final UniKeyCertificate cert = new UniKeyCertificate(bytes);
        if (handleErrorResult(handler, cert)) {
            handler.abortSettings();
            return;
        }

        // The update callback fires only when the certificate carries settings; the nonce and the
        // next step are handled either way.
        if (CertificateSettings.hasSettings(cert)) {
            List<DeviceSetting> settings = CertificateSettings.readSettings(cert);
            callbackManager.fireCallback(LockSettingsUpdateCallback.class, settings);
        }

        // Data tag 23 of each accepted reply becomes the connection's latest client nonce.
        final byte[] clientNonce = cert.getData((byte) 23);
        connectionInfo.setLatestClientNonce(clientNonce);

        // Tell the handler that it's either time to send more settings, or if no more settings are pending, we're done.
        if (hasUnfinishedSettings()) {
            handler.continueSettings();
        } else {
            handler.finishSettings();
        }
    }

    public void onSettingsQueryResponse(CertificateProtocol handler, byte[] bytes) {
        // Unlike onSettingsResponse, this reads settings without first checking that the
        // certificate has any, and it does not step the machine.
        final UniKeyCertificate cert = new UniKeyCertificate(bytes);
        if (handleErrorResult(handler, cert)) {
            handler.abortSettings();
            return;
        }
        final byte[] clientNonce = cert.getData((byte) 23);
        connectionInfo.setLatestClientNonce(clientNonce);
        List<DeviceSetting> settings = CertificateSettings.readSettings(cert);

        // For example, after resend the first reply goes to the query-result callback and any
        // later reply to the update callback.
        if (firstQuery) {
            callbackManager.fireCallback(LockSettingsQueryResultCallback.class, settings);
            firstQuery = false;
        } else {
            callbackManager.fireCallback(LockSettingsUpdateCallback.class, settings);
        }
    }

    private boolean handleErrorResult(CertificateProtocol handler, UniKeyCertificate cert) {
        // Returns false only when the signature verifies and handleResultCode returns false. For a
        // verified certificate whose result code handleResultCode reports as true, it sends the
        // response certificate, aborts and returns true.
        if (signer.verifyCertificate(cert) && !ResultCodeKt.handleResultCode(connectionInfo, dataStore, callbackManager, cert.getResult())) {
            return false;
        } else {
            sendFinalCertificate();
            handler.abortSettings();
            return true;
        }
    }

    private void sendFinalCertificate() {
        // Sends a freshly created response certificate to close the exchange after a rejected
        // reply.
        frameChannel.send(certProvider.createResponseCertificate().asByteArray());
    }

    public SettingsMachineDelegate(UniKeyProtocolCallbackManager callbackManager, ConnectionInfo connectionInfo, PendingSettings pendingSettings, ProtocolTraffic frameChannel, SdkDataStore dataStore, CertProvider certProvider, LoggingCertificateSigner certificateSigner) {
        this.signer = certificateSigner;
        this.callbackManager = callbackManager;
        this.connectionInfo = connectionInfo;
        this.pendingSettings = pendingSettings;
        this.frameChannel  = frameChannel;
        this.dataStore = dataStore;
        this.certProvider = certProvider;
    }

    /**
     * True while PendingSettings is not finished, which makes onSettingsResponse continue rather
     * than finish.
     */
    private boolean hasUnfinishedSettings() { return !pendingSettings.isFinished(); }
}
