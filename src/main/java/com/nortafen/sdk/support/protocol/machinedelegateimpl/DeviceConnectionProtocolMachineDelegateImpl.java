/*
 * Connects the controller to the lock over one shared traffic channel. Status writes are parsed
 * into controller transitions, command and id bytes are written back, and each flow's sub-machine
 * is created with its own delegate and later detached. One ConnectionInfo is shared by this class,
 * its inner classes and every delegate built here, so the lock id, pending command, nonce and
 * secret stored in one step are what later steps and flows read. The controller is remembered from
 * every call that passes it, which is how the client challenge machine, created without one, still
 * gets attached. onConnect must run before any queued command byte is sent.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.CryptoUtils;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.fsm.AuthListener;
import com.nortafen.sdk.support.fsm.AuthProtocolController;
import com.nortafen.sdk.support.fsm.ChallengeResponseMachine;
import com.nortafen.sdk.support.fsm.ClientChallengeResponseMachine;
import com.nortafen.sdk.support.fsm.ClientOwner;
import com.nortafen.sdk.support.fsm.ClientStateMachine;
import com.nortafen.sdk.support.fsm.ConnectionController;
import com.nortafen.sdk.support.fsm.EnrollResultSink;
import com.nortafen.sdk.support.fsm.FirmwareUpgradeMachine;
import com.nortafen.sdk.support.fsm.KeyPresentMachine;
import com.nortafen.sdk.support.fsm.PermissionResultSink;
import com.nortafen.sdk.support.fsm.ProtocolController;
import com.nortafen.sdk.support.fsm.DeviceConnectionController;
import com.nortafen.sdk.support.fsm.ProtocolListener;
import com.nortafen.sdk.support.fsm.ReadStateMachine;
import com.nortafen.sdk.support.fsm.TimedStateMachine;
import com.nortafen.sdk.support.fsm.Transport;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.UpgradeImageChunker;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.util.UuidConverter;
import com.nortafen.sdk.support.util.UuidBytes;

/**
 * Answers a lock that speaks the byte protocol of the command, data and status characteristics
 * (the device-connection exchange driven by {@link DeviceConnectionController}).
 *
 * <p>The lock writes a status after each step. While the controller waits for a command to be
 * taken, an accepted status moves it on to the next step of the flow it is in; a failed status
 * sends it back to idle. The data characteristic carries the two ids, and once the lock is known
 * the flow's sub-machine runs its own exchange with the delegate that belongs to it.
 */
public class DeviceConnectionProtocolMachineDelegateImpl implements ProtocolListener {

    /**
     * The length of every nonce made here: the server nonce at HMAC setup and each challenge this
     * device sends the lock.
     */
    private static final int NONCE_LENGTH = 32;
    /**
     * Only the first byte of a status is compared with these two; any other value is stored but
     * moves nothing.
     */
    private static final byte STATUS_ACCEPTED = 0x01;
    private static final byte STATUS_FAILED = (byte) 0xF0;
    /**
     * Handed to every challenge ConnectionController built here.
     */
    private static final long CHALLENGE_TIMEOUT_MS = 10_000;

    private final DataDelegate dataDelegate;
    private final CryptoDelegate cryptoDelegate;
    /**
     * One channel for both directions, shared with the inner classes and the created delegates:
     * getBytes gives what the lock wrote, and send writes to it.
     */
    private final ProtocolTraffic.ReceivedTraffic traffic;
    private final UniKeyProtocolCallbackManager callbackManager;
    /**
     * Only its first command is used, read once per connection in onConnect.
     */
    private final PendingCommands pendingCommands;
    private final Secret.Builder secretBuilder;
    private final SdkDataStore sdkDataStore;
    /**
     * Passed by reference to the enroll, key present and verification delegates, so what they
     * store is visible here, and the reverse.
     */
    private final ConnectionInfo connectionInfo = new ConnectionInfo();

    /** The controller this listener serves, known from its first call that names it. */
    private DeviceConnectionController controller;

    public DeviceConnectionProtocolMachineDelegateImpl(DataDelegate dataDelegate,
                                                       CryptoDelegate cryptoDelegate,
                                                       ProtocolTraffic.ReceivedTraffic traffic,
                                                       UniKeyProtocolCallbackManager callbackManager,
                                                       PendingCommands pendingCommands,
                                                       Secret.Builder secretBuilder,
                                                       SdkDataStore sdkDataStore) {
        this.dataDelegate = dataDelegate;
        this.cryptoDelegate = cryptoDelegate;
        this.traffic = traffic;
        this.callbackManager = callbackManager;
        this.pendingCommands = pendingCommands;
        this.secretBuilder = secretBuilder;
        this.sdkDataStore = sdkDataStore;
    }

    @Override
    public void onConnect() {
        // The captured command's type byte is what nullCommand and readPendingCommand send, so
        // both depend on this having run first.
        connectionInfo.setSingleByteCommand(pendingCommands.getFirst());
    }

    @Override
    public void onDisconnect() {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Device connection closed");
    }

    @Override
    public void onError(DeviceConnectionController controller) {
        Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                "Device connection failed in state " + controller.getStateId());
    }

    @Override
    public void hmacSetup() {
        // The nonce is stored before it is sent, so connectionInfo always holds the one that went
        // out last.
        connectionInfo.setLatestServerNonce(CryptoUtils.generateRandomBytes(NONCE_LENGTH));
        traffic.send(connectionInfo.getLatestServerNonce());
    }

    @Override
    public void parseStatus(DeviceConnectionController controller) {
        // Stored before the empty check, so even an ignored status updates the controller that
        // later calls use.
        this.controller = controller;
        byte[] status = traffic.getBytes();
        // A missing or empty write is dropped: there is no transition, and the stored client
        // status keeps its previous value.
        if (status == null || status.length == 0) {
            return;
        }
        connectionInfo.setLatestClientStatus(status);
        // Only the first byte decides: {0x01, 0x7F} advances, {0xF0} errors, and {0x02} is stored
        // but waits for another write.
        if (status[0] == STATUS_FAILED) {
            controller.onError();
        } else if (status[0] == STATUS_ACCEPTED) {
            advance(controller);
        }
    }

    /** Moves the controller past the step it waits in, once the lock has taken that step. */
    private void advance(DeviceConnectionController controller) {
        // States 3 to 5 finish a command write, and states 6 to 8 finish the lock id for each
        // flow. States 11, 12, 13 and 15 hand on to the enroll, challenge response, key present
        // and challenge events, and any other state ignores an accepted status.
        switch (controller.getStateId()) {
            case 3: // HMAC setup
            case 4: // command select
            case 5: // null command
                controller.commandAccepted();
                break;
            case 6: // lock UUID, by the three flows
            case 7:
            case 8:
                controller.commandDispatched();
                break;
            case 11:
                controller.onEnroll(0);
                break;
            case 12:
                // The lock is named to the controller by the low 64 bits of the id that
                // writeLockUUID stored, or by 0 if no id was stored.
                controller.onChallengeResponse(idOf(connectionInfo));
                break;
            case 13:
                controller.onKeyPresent(idOf(connectionInfo));
                break;
            case 15:
                controller.onChallenge(idOf(connectionInfo));
                break;
            default:
                break;
        }
    }

    private static long idOf(ConnectionInfo connectionInfo) {
        // For example, a client id whose UUID ends in 00000000002a gives 42; the high 64 bits are
        // not used.
        return connectionInfo.getClientId() != null ? connectionInfo.getClientId().getLeastSignificantBits() : 0;
    }

    @Override
    public void nullCommand() {
        // Sends the same type byte as readPendingCommand, taken from the command captured in
        // onConnect.
        traffic.send(new byte[]{connectionInfo.getSingleByteCommand().getType()});
    }

    @Override
    public void writeLockUUID() {
        byte[] lockId = traffic.getBytes();
        // Only an exact 16-byte write becomes the client id; a shorter, longer or missing one
        // leaves the stored id as it was.
        if (lockId != null && lockId.length == 16) {
            connectionInfo.setClientId(UuidConverter.fromBytes(lockId));
        }
    }

    @Override
    public void readDeviceUUID() {
        // The device's own UUID goes out as the byte array UuidBytes makes of it.
        traffic.send(UuidBytes.toByteArray(dataDelegate.getMobileDeviceUUID()));
    }

    @Override
    public void dispatchByLockUUID(DeviceConnectionController controller) {
        this.controller = controller;
        // A lock this device holds a permission for is opened by key present; any other lock
        // takes the pending command.
        if (connectionInfo.getClientId() != null
                && dataDelegate.getPermissionCertificateForUniKeyDevice(connectionInfo.getClientId()).isPermissionType()) {
            controller.keyPresentCommandSelected();
        } else {
            // Also reached when no lock id is stored, because the null check skips the certificate
            // lookup entirely.
            controller.pendingCommand();
        }
    }

    @Override
    public void firmwareUpgradeCommand(DeviceConnectionController controller) {
        this.controller = controller;
        // Firmware upgrade, key present and enroll each send a fixed byte from Commands; only the
        // pending and null commands send the queued type.
        traffic.send(new byte[]{Commands.COMMAND_FIRMWARE_UPGRADE});
    }

    @Override
    public void keyPresentCommand() {
        traffic.send(new byte[]{Commands.COMMAND_TOUCH_TO_OPEN});
    }

    @Override
    public void readPendingCommand(DeviceConnectionController controller) {
        this.controller = controller;
        traffic.send(new byte[]{connectionInfo.getSingleByteCommand().getType()});
    }

    @Override
    public void tapToEnrollCommand() {
        traffic.send(new byte[]{Commands.COMMAND_ENROLL});
    }

    @Override
    public void firmwareUpgraded() {
        // These result hooks only log; among the outcome handlers, only challengeResponseFailed
        // drives the controller any further.
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Firmware image transferred");
    }

    @Override
    public void deviceEnrolled() {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Device enrolled");
    }

    @Override
    public void challengeResponseSuccess() {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Challenge answered");
    }

    @Override
    public void challengeResponseFailed(DeviceConnectionController controller) {
        Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Challenge rejected");
        // A rejected response ends in a DBU challenge request on the controller, not just a log
        // line.
        controller.requestDbuChallenge();
    }

    @Override
    public void clientChallengeResponseSuccess() {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Lock answered the challenge");
    }

    @Override
    public void clientChallengeResponseFailed() {
        Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Lock failed the challenge");
    }

    @Override
    public ChallengeResponseMachine createDeviceChallengeResponseProtocolMachine(DeviceConnectionController controller, long deviceId) {
        this.controller = controller;
        // Transport and machine refer to each other: the machine is built over the transport and
        // then assigned back into it. That assignment must happen before any event reaches the
        // machine, because activate and both handlers use the field.
        ChallengeTransport transport = new ChallengeTransport();
        ConnectionController machine = new ConnectionController(transport, CHALLENGE_TIMEOUT_MS);
        transport.machine = machine;
        machine.setCallback(controller);
        return machine;
    }

    @Override
    public void disposeDeviceChallengeResponseProtocolMachine(ChallengeResponseMachine machine) {
        // Disposal only detaches the controller so the old machine can no longer report to it;
        // nothing here stops or resets the machine.
        machine.setCallback(null);
    }

    @Override
    public FirmwareUpgradeMachine createDeviceFirmwareUpgradeProtocolMachine(DeviceConnectionController controller) {
        this.controller = controller;
        // A new FirmwareSender is built for each upgrade, so its chunk offset never carries over
        // from an earlier transfer.
        ClientStateMachine machine = new ClientStateMachine(new FirmwareSender(new UpgradeImageChunker(dataDelegate)));
        machine.setListener(controller);
        return machine;
    }

    @Override
    public void disposeDeviceFirmwareUpgradeProtocolMachine(FirmwareUpgradeMachine machine) {
        machine.setListener(null);
    }

    @Override
    public EnrollResultSink createDeviceTapToEnrollProtocolMachine(DeviceConnectionController controller) {
        this.controller = controller;
        // The enroll, key present and verification delegates all share traffic and connectionInfo
        // with this class, so they see the lock id and secret stored earlier on the connection.
        ProtocolController machine = new ProtocolController(new EnrollMachineDelegate(traffic, dataDelegate,
                connectionInfo, cryptoDelegate, callbackManager, sdkDataStore));
        machine.setCallback(controller);
        return machine;
    }

    @Override
    public void disposeDeviceTapToEnrollProtocolMachine(EnrollResultSink machine) {
        machine.setCallback(null);
    }

    @Override
    public KeyPresentMachine createDeviceKeyPresentProtocolMachine(DeviceConnectionController controller, long deviceId) {
        this.controller = controller;
        // deviceId goes to the TimedStateMachine, and the controller is given both to the delegate
        // and, through setListener, to the machine.
        TimedStateMachine machine = new TimedStateMachine(new KeyPresentDelegate(controller, dataDelegate,
                cryptoDelegate, traffic, sdkDataStore, connectionInfo, callbackManager, secretBuilder), deviceId);
        machine.setListener(controller);
        return machine;
    }

    @Override
    public void disposeDeviceKeyPresentProtocolMachine(KeyPresentMachine machine) {
        machine.setListener(null);
    }

    @Override
    public PermissionResultSink createDeviceServerVerificationProtocolMachine(DeviceConnectionController controller) {
        this.controller = controller;
        ReadStateMachine machine = new ReadStateMachine(new PermissionVerifyDelegate(dataDelegate, traffic,
                connectionInfo, callbackManager));
        machine.setListener(controller);
        return machine;
    }

    @Override
    public void disposeDeviceServerVerificationProtocolMachine(PermissionResultSink machine) {
        machine.setListener(null);
    }

    @Override
    public ClientChallengeResponseMachine createDeviceDbuClientChallengeResponseProtocolMachine() {
        AuthProtocolController machine = new AuthProtocolController(new LockChallenge());
        // No controller is passed in, so this uses the one remembered from the last call that
        // named it; startAuth runs only after that controller is attached.
        machine.setMachine(controller);
        machine.startAuth();
        return machine;
    }

    @Override
    public void disposeDeviceDbuClientChallengeResponseProtocolMachine(ClientChallengeResponseMachine machine) {
        machine.setMachine(null);
    }

    /**
     * The lock challenges this device: its challenge arrives as a block, the answer is the HMAC of
     * the challenge under the connection's secret, and the lock's verdict arrives as a range.
     */
    private final class ChallengeTransport implements Transport {
        /**
         * Set by the factory method right after the machine is built; one transport serves one
         * machine.
         */
        private ConnectionController machine;

        @Override
        public void activate() {
            machine.start();
        }

        @Override
        public void prepare() {
            // Builds the secret for the stored lock id and keeps its bytes in connectionInfo,
            // where handleBlock looks for them.
            Secret secret = secretBuilder.setHardwareUuid(connectionInfo.getClientId()).build();
            connectionInfo.setSharedSecret(secret.getSecretBytes());
        }

        @Override
        public void handleBlock() {
            byte[] challenge = traffic.getBytes();
            // Without a challenge or a stored secret, nothing is sent and the machine resets.
            if (challenge == null || connectionInfo.getSharedSecret() == null) {
                machine.reset();
                return;
            }
            // next() runs only after the answer has been written, so the machine moves on from an
            // answer already sent.
            traffic.send(cryptoDelegate.computeHmac(connectionInfo.getSharedSecret(), challenge));
            machine.next();
        }

        @Override
        public void handleRange() {
            byte[] status = traffic.getBytes();
            // Same first-byte rule as parseStatus: only 0x01 completes, and a missing, empty or
            // different status resets.
            if (status != null && status.length > 0 && status[0] == STATUS_ACCEPTED) {
                machine.complete();
            } else {
                machine.reset();
            }
        }

        @Override
        public void cancel() {
            Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Challenge cancelled");
        }

        @Override
        public void stop(ConnectionController controller) {
            controller.leave();
        }
    }

    /**
     * Sends the upgrade image in chunks: the lock asks for the first chunk, acknowledges each one,
     * and the transfer ends with the last.
     */
    private final class FirmwareSender implements ClientOwner {
        private final UpgradeImageChunker chunker;
        /**
         * Image bytes sent so far, zeroed at each range start and advanced by each chunk's length;
         * for 512-byte chunks it reads 0, 512, 1024.
         */
        private int offset;

        FirmwareSender(UpgradeImageChunker chunker) {
            this.chunker = chunker;
        }

        @Override
        public void handleByte(FirmwareUpgradeMachine machine, int data) {
            // The int is cast to byte first, so 240 and -16 both match 0xF0; every other byte is
            // ignored here.
            if ((byte) data == STATUS_FAILED) {
                machine.cancel();
            }
        }

        @Override
        public void handleRangeStart(FirmwareUpgradeMachine machine) {
            offset = 0;
            sendChunk();
        }

        @Override
        public void handleRangeAck(FirmwareUpgradeMachine machine) {
            byte[] image = dataDelegate.getUpgradeImage();
            // The image is read again on each ack; once offset reaches its length, say 4096 of
            // 4096 bytes, the ack resets the machine instead of sending.
            if (image == null || offset >= image.length) {
                machine.reset();
                return;
            }
            sendChunk();
        }

        @Override
        public void handleRangeIdle(FirmwareUpgradeMachine machine) {
            machine.stop();
        }

        private void sendChunk() {
            // The chunker is repositioned before each read, so only offset tracks progress.
            // Progress is fired after the write and reaches callbacks later, on the manager's
            // handler.
            chunker.setOffset(offset);
            byte[] chunk = chunker.nextChunk();
            offset += chunk.length;
            traffic.send(chunk);
            callbackManager.fireCallback(LockUpgradeProgressCallback.class,
                    new LockUpgradeProgressResult(chunker.getProgressPercent()));
        }
    }

    /**
     * This device challenges the lock: a fresh nonce goes out, and the lock's answer must be its
     * HMAC under the connection's secret.
     */
    private final class LockChallenge implements AuthListener {
        /**
         * Holds the nonce from the moment it is sent until onAuthFinished clears it.
         */
        private byte[] nonce;

        @Override
        public void onAwaitResponse(AuthProtocolController machine) {
            // The nonce is stored before sending, and receiveResponse is called only after the
            // write.
            nonce = CryptoUtils.generateRandomBytes(NONCE_LENGTH);
            traffic.send(nonce);
            machine.receiveResponse();
        }

        @Override
        public void onAuthSuccess() {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Lock authenticated");
        }

        @Override
        public void onAuthFinished() {
            nonce = null;
        }

        @Override
        public void onAuthRejected() {
            Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Lock rejected");
        }

        @Override
        public void onError(AuthProtocolController machine) {
            Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Lock challenge failed in state " + machine.getStateId());
        }
    }
}
