/*
 * Routes each step of the certificate exchange to a helper: writeCertificate stores the lock's
 * bytes, the process methods parse and check them, and the read methods build the answer. The
 * query, result, server-verification and settings helpers are all built around one ConnectionInfo,
 * CertProvider and signer, so the nonces and client id one helper records are the ones the others
 * sign and check with. Firmware transfer is handled here directly, through an UpgradeImageChunker
 * that lives for one connection. Calls must come in the protocol's order, since a process method
 * reads whatever writeCertificate stored last.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.CryptoUtils;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.fsm.CertificateHandler;
import com.nortafen.sdk.support.fsm.CertificateProtocol;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.CertProvider;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.DeviceInformationQueryStateDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.LoggingCertificateSigner;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.ResultCertificateDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.ServerVerifiedStateDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.UpgradeImageChunker;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;
import com.nortafen.sdk.support.protocol.model.certificate.constant.Certificates;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.UUID;

/**
 * Answers the certificates a lock writes during one connection (the certificate exchange driven by
 * {@link com.nortafen.sdk.support.fsm.CertificateController}).
 *
 * <p>The lock writes a certificate, then reads the answer. The exchange starts with the lock's
 * device information query, answered with the first pending command. What follows depends on the
 * command: its result (answered with the next command, or the end of the exchange); the settings
 * query and update; the firmware transfer, chunk by chunk; or the server verification of a
 * permission. Each answer goes out through the shared traffic buffer, signed with the secret
 * agreed for the connection; each certificate from the lock is checked against it.
 */
public class ServerProtocolMachineDelegateImpl implements CertificateHandler {

    private static final int NONCE_LENGTH = 32;

    private final DataDelegate dataDelegate;
    private final ProtocolTraffic.ReceivedTraffic traffic;
    private final UniKeyProtocolCallbackManager callbackManager;
    /**
     * Created once and never replaced, so every helper built in the constructor shares this
     * instance; onConnect overwrites its nonce and command at the start of each connection.
     */
    private final ConnectionInfo connectionInfo = new ConnectionInfo();
    private final PendingCommands pendingCommands;
    private final CertProvider certProvider;
    private final LoggingCertificateSigner signer;
    private final DeviceInformationQueryStateDelegate queryDelegate;
    private final ResultCertificateDelegate resultDelegate;
    private final ServerVerifiedStateDelegate serverVerifiedDelegate;
    private final SettingsMachineDelegate settingsDelegate;

    /** Set only while a firmware upgrade is the command of the connection. */
    private UpgradeImageChunker chunker;

    /** The certificate the lock wrote last. */
    private byte[] received;

    public ServerProtocolMachineDelegateImpl(DataDelegate dataDelegate,
                                             CryptoDelegate cryptoDelegate,
                                             ProtocolTraffic.ReceivedTraffic traffic,
                                             UniKeyProtocolCallbackManager callbackManager,
                                             PendingCommands pendingCommands,
                                             Secret.Builder secretBuilder,
                                             SdkDataStore sdkDataStore) {
        this.dataDelegate = dataDelegate;
        this.traffic = traffic;
        this.callbackManager = callbackManager;
        this.pendingCommands = pendingCommands;
        this.certProvider = new CertProvider(dataDelegate.getMobileDeviceUUID(), connectionInfo);
        this.signer = new LoggingCertificateSigner(connectionInfo, cryptoDelegate, sdkDataStore);
        this.queryDelegate = new DeviceInformationQueryStateDelegate(callbackManager, traffic, cryptoDelegate,
                dataDelegate, connectionInfo, certProvider, signer, pendingCommands, sdkDataStore);
        this.resultDelegate = new ResultCertificateDelegate(callbackManager, traffic, dataDelegate, connectionInfo,
                certProvider, signer, pendingCommands, sdkDataStore);
        this.serverVerifiedDelegate = new ServerVerifiedStateDelegate(traffic, dataDelegate, callbackManager,
                connectionInfo, certProvider, signer, sdkDataStore);
        // The settings helper works from the PendingSettings queue held by the data delegate, so
        // settings added to that queue are the ones this exchange sends.
        this.settingsDelegate = new SettingsMachineDelegate(callbackManager, connectionInfo,
                dataDelegate.getPendingSettings(), traffic, sdkDataStore, certProvider, signer);
    }

    /** The lock of this connection, known once its query has been processed. */
    public UUID getClientId() {
        return connectionInfo.getClientId();
    }

    @Override
    public void onConnect(CertificateProtocol protocol) {
        // A fresh server nonce per connection: the secret is derived from it and the lock signs
        // with it, so nothing from an earlier connection can be replayed.
        connectionInfo.setLatestServerNonce(CryptoUtils.generateRandomBytes(NONCE_LENGTH));
        // The command is fixed at connect time; processDIQCertificate later checks its type to
        // decide whether a firmware chunker is needed.
        connectionInfo.setSingleByteCommand(pendingCommands.getFirst());
    }

    @Override
    public void disconnect(CertificateProtocol protocol) {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Certificate exchange closed");
        // Dropping the chunker means a later connection only gets one if its own command is again
        // a firmware upgrade, so an old image position is never continued.
        chunker = null;
    }

    @Override
    public void writeCertificate(CertificateProtocol protocol) {
        // Every process method reads this buffer, so it must be stored before the matching process
        // call; each write replaces the previous bytes rather than adding to them.
        received = traffic.getBytes();
    }

    @Override
    public void processDIQCertificate() {
        queryDelegate.processDiqCertificate(received);
        // The chunker is created only after the query has been processed; for any other command it
        // stays null and firmware chunk requests are rejected.
        if (connectionInfo.getSingleByteCommand().getType() == Commands.COMMAND_FIRMWARE_UPGRADE) {
            chunker = new UpgradeImageChunker(dataDelegate);
        }
    }

    @Override
    public void readDIQCertificate(CertificateProtocol protocol) {
        queryDelegate.handleQueryState(protocol);
    }

    @Override
    public void processResultCertificate(CertificateProtocol protocol) {
        // The chunker is passed as it stands, null unless this connection carries a firmware
        // upgrade.
        resultDelegate.processResultCertificate(protocol, received, chunker);
    }

    @Override
    public void readResultDIQCertificate(CertificateProtocol protocol) {
        // A result that ended the exchange has already been answered.
        if (protocol.getCode() == RESULT_STATE) {
            resultDelegate.sendNextCommand(protocol);
        }
    }

    @Override
    public void processSVQCertificate(CertificateProtocol protocol) {
        serverVerifiedDelegate.handleVerifyPermission(protocol, received);
    }

    @Override
    public void readSVQCertificate() {
        serverVerifiedDelegate.requestChallenge();
    }

    @Override
    public void processSVWCertificate(CertificateProtocol protocol) {
        // A result certificate can arrive in place of the verification answer; it is passed on by
        // moving the protocol to its next state and processing that in the same step, so the
        // verification helper never sees it.
        if (isResult(received)) {
            // The lock has run the verified command: handle its result.
            protocol.readNext();
            protocol.process();
            return;
        }
        serverVerifiedDelegate.handleVerifyResult(protocol, received);
    }

    @Override
    public void readSVWCertificate() {
        serverVerifiedDelegate.sendChallengeHash();
    }

    @Override
    public void readSVRCertificate(CertificateProtocol protocol) {
        serverVerifiedDelegate.sendChallengeRequest();
    }

    @Override
    public void processDSQCertificate(CertificateProtocol protocol) {
        settingsDelegate.onSettingsQueryResponse(protocol, received);
    }

    @Override
    public void readDSQCertificate(CertificateProtocol protocol) {
        // A failed query has already been answered and the exchange closed.
        if (protocol.getCode() == SETTINGS_QUERY_STATE) {
            settingsDelegate.sendSettingsCertificate(protocol);
        }
    }

    @Override
    public void processDSWCertificate(CertificateProtocol protocol) {
        settingsDelegate.onSettingsResponse(protocol, received);
    }

    @Override
    public void readDSWCertificate(CertificateProtocol protocol) {
        settingsDelegate.sendSettings(protocol);
    }

    @Override
    public void readDSRCertificate() {
        // Ask the lock for its settings once more; it answers with its result.
        settingsDelegate.resend();
    }

    @Override
    public void processFirmwareCertificate(CertificateProtocol protocol) {
        // A result can arrive where a chunk request is expected; retry followed by process hands
        // it to the protocol's processing instead of parsing it for an offset.
        if (isResult(received)) {
            // The lock has the whole image and reports whether it verified it.
            protocol.retry();
            protocol.process();
            return;
        }
        UniKeyCertificate request = new UniKeyCertificate(received);
        byte[] offset = request.getData(CertFieldTypes.CERT_FIELD_TYPE_IMAGE_OFFSET);
        // Three cases end the transfer: a certificate that fails the signature check, one with no
        // offset field, or a connection with no chunker because its command was not an upgrade.
        // Each gets a response certificate from certProvider, not signed here, before the
        // disconnect.
        if (!signer.verifyCertificate(request) || offset == null || chunker == null) {
            Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Rejected firmware chunk request");
            traffic.send(certProvider.createResponseCertificate().asByteArray());
            protocol.disconnect();
            return;
        }
        // The lock's nonce is saved in the shared ConnectionInfo, which the signer and
        // certProvider read, before readPrimary leads to the chunk answer.
        connectionInfo.setLatestClientNonce(request.getData(CertFieldTypes.CERT_FIELD_TYPE_NONCE));
        // The offset is read little-endian: bytes 00 10 00 00 give 4096, the position in the image
        // the next chunk starts from.
        chunker.setOffset(ByteUtil.byteArrayToLittleEndianInt(offset));
        protocol.readPrimary();
    }

    @Override
    public void readFirmwareNextChunkCertificate() {
        UniKeyCertificate chunkCert = certProvider.createRequestCertificate();
        // Relies on processFirmwareCertificate having set the offset just before, so the chunk
        // starts where the lock asked.
        byte[] chunk = chunker.nextChunk();
        chunkCert.putData(CertFieldTypes.CERT_FIELD_TYPE_IMAGE_CHUNK, chunk);
        signer.signCertificate(chunkCert);
        traffic.send(chunkCert.asByteArray());
        // Progress is fired after each chunk is sent, once per lock request, with the percentage
        // the chunker reports for its position.
        callbackManager.fireCallback(LockUpgradeProgressCallback.class,
                new LockUpgradeProgressResult(chunker.getProgressPercent()));
    }

    /**
     * Protocol codes compared with getCode() in readDSQCertificate and readResultDIQCertificate;
     * they must match the codes the protocol reports.
     */
    private static final int SETTINGS_QUERY_STATE = 6;
    private static final int RESULT_STATE = 8;

    /**
     * Parses the bytes only to read their certificate type; a null buffer counts as not a result,
     * so a process call before any write takes the non-result path.
     */
    private static boolean isResult(byte[] certificate) {
        return certificate != null
                && new UniKeyCertificate(certificate).getCertificateType() == Certificates.CERTIFICATE_RESULT;
    }
}
