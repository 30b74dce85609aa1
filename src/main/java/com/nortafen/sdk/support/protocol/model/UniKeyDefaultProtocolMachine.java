package com.nortafen.sdk.support.protocol.model;

import androidx.annotation.NonNull;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.fsm.DeviceConnection;
import com.nortafen.sdk.support.fsm.CertificateController;
import com.nortafen.sdk.support.fsm.DeviceConnectionController;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback;
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineConnectCallback;
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback;
import com.nortafen.sdk.support.protocol.callback.TouchToOpenBeginCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.DeviceConnectionProtocolMachineDelegateImpl;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.ServerProtocolMachineDelegateImpl;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;
import com.nortafen.sdk.support.util.ByteUtil;

import javax.inject.Inject;

import static com.nortafen.sdk.support.logging.UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE;
import static com.nortafen.sdk.support.logging.UnikeyLogTags.DATA_STATE;

/**
 * Instantiates and co-ordinates the device connection and certificate state machines. Both
 * share one message buffer, a {@link ProtocolTraffic.ReceivedTraffic}, that holds the traffic
 * received from and sent to the device.
 */
public class UniKeyDefaultProtocolMachine implements BluetoothProtocolMachine {

    @NonNull
    private UniKeyProtocolCallbackManager callbackManager;
    private final CryptoDelegate cryptoDelegate;
    private final DataDelegate dataDelegate;
    private boolean expectingDisconnect = false;
    /**
     * Both machines stay null until handleConnection runs; earlier calls end in a
     * NullPointerException that is caught and logged.
     */
    private DeviceConnection deviceConnection;
    private CertificateController serverConnection;
    private final SdkDataStore sdkDataStore;
    private final PendingCommandsBuilder pendingCommandsBuilder;
    private final Secret.Builder secretBuilder;
    private ProtocolTraffic.ReceivedTraffic responseBuffer;
    private ServerProtocolMachineDelegateImpl serverDelegate;

    @Inject
    public UniKeyDefaultProtocolMachine(@NonNull DataDelegate dataDelegate,
                                        @NonNull CryptoDelegate cryptoDelegate,
                                        @NonNull UniKeyProtocolCallbackManager callbackManager,
                                        PendingCommandsBuilder pendingCommandsBuilder,
                                        Secret.Builder secretBuilder,
                                        SdkDataStore sdkDataStore) {
        this.dataDelegate = dataDelegate;
        this.cryptoDelegate = cryptoDelegate;
        this.callbackManager = callbackManager;
        this.pendingCommandsBuilder = pendingCommandsBuilder;
        this.secretBuilder = secretBuilder;
        this.sdkDataStore = sdkDataStore;
    }

    /**
     * The Byte is unboxed for each comparison, so a null state throws before anything connects and
     * the catch below logs it.
     */
    private void connectToDevice(Byte interactionState) {
        try {
            Unilog.v(ACCESS_CONTROL_DEVICE_COMM_STATE,
                    "Connecting to device with interaction state: " +
                            ByteUtil.unsignedByteToString(interactionState));
            // Only these two states pick a begin mode; any other state connects without calling
            // either.
            if (interactionState == 21) {
                deviceConnection.beginUnpaired();
            } else if (interactionState == -101) {
                deviceConnection.beginPaired();
            }

            // The device machine connects before the server machine, and the connect callback
            // fires only after both have connected.
            deviceConnection.connect();
            serverConnection.connect();

            callbackManager.fireCallback(ProtocolMachineConnectCallback.class, null);

            // The touch-to-open callback always follows the connect callback, and only for this
            // state.
            if (interactionState == 16) {
                callbackManager.fireCallback(TouchToOpenBeginCallback.class, null);
            }
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Returns the byte array created in response to a read or write.
     *
     * @return the last bytes sent through the response buffer, or null if no connection has
     * been handled yet.
     */
    @Override
    public byte[] getResponse() {
        // Before the first handleConnection there is no buffer to read from.
        if (responseBuffer == null) {
            return null;
        }
        return responseBuffer.getLastSent();
    }

    /**
     * Begins the connection process and establishes an initial connection. From this point, use the
     * {@link BluetoothProtocolMachine} methods to complete commands.
     *
     * @param isTargeted {@link boolean} whether the pending commands are built from target commands
     */
    @Override
    public void handleConnection(boolean isTargeted) {
        try {
            // This must be set before build so the pending commands reflect it.
            pendingCommandsBuilder.setUseTargetCommands(isTargeted);
            PendingCommands pendingCommands = pendingCommandsBuilder.build();

            // A fresh buffer for each connection, given to both delegates, so whatever either
            // machine sends is what getResponse returns.
            responseBuffer = new ProtocolTraffic.ReceivedTraffic();
            deviceConnection = new DeviceConnectionController(new DeviceConnectionProtocolMachineDelegateImpl(
                    dataDelegate, cryptoDelegate, responseBuffer, callbackManager, pendingCommands, secretBuilder, sdkDataStore));
            serverDelegate = new ServerProtocolMachineDelegateImpl(
                    dataDelegate, cryptoDelegate, responseBuffer, callbackManager, pendingCommands, secretBuilder, sdkDataStore);
            serverConnection = new CertificateController(serverDelegate);

            // The first pending command's type is used as the interaction state.
            connectToDevice(pendingCommands.getFirst().getType());

            // A targeted connection always expects a disconnect; an untargeted one leaves the
            // earlier value unchanged rather than clearing it.
            if (isTargeted) {
                this.expectingDisconnect = true;
            }
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Disconnects both state machines from the device.
     *
     * @param updatePersisted {@link Boolean} if true and a disconnect was expected, fires the
     *                        disconnect callback with the client id
     */
    @Override
    public void handleDisconnection(Boolean updatePersisted) {
        try {
            Unilog.v(ACCESS_CONTROL_DEVICE_COMM_STATE, "Disconnecting from device");

            // The device machine is disconnected before the server machine's request runs.
            deviceConnection.disconnect();
            serverConnection.request();

            // The callback fires once per expected disconnect: the flag is cleared only when
            // updatePersisted is true. If it is false, the flag stays set for a later call. A null
            // updatePersisted throws on unboxing here and is logged.
            if (expectingDisconnect) {
                if (updatePersisted) {
                    expectingDisconnect = false;
                    callbackManager.fireCallback(ProtocolMachineDisconnectCallback.class,
                            serverDelegate.getClientId());
                }
            }
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Lets the protocol know when the machine connection failed.
     */
    @Override
    public void handleEstablishConnectionFailure() {
        try {
            Unilog.v(ACCESS_CONTROL_DEVICE_COMM_STATE, "Connection attempt failed to device");
            callbackManager.fireCallback(EstablishConnectionFailureCallback.class, null);
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Performs the next necessary changes based on a receipt of a read request under the given
     * interaction state, and fills the response buffer that is then reported to the client device
     * through {@link #getResponse()}.
     */
    @Override
    public void prepareResponseForCommandReadRequest() {
        try {
            deviceConnection.handleCommandRead(0);
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Performs the next necessary changes based on a receipt of a read request under the given
     * interaction state, and fills the response buffer that is then reported to the client device
     * through {@link #getResponse()}.
     */
    @Override
    public void prepareResponseForDataReadRequest() {
        try {
            deviceConnection.handleDataRead(0, 0);
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Performs the next necessary changes based on a receipt of a write request under the given
     * interaction state, and fills the response buffer that is then reported to the client device
     * through {@link #getResponse()}.
     *
     * @param message {@link byte[]} message that has arrived
     */
    @Override
    public void prepareResponseForDataWriteRequest(byte[] message) {
        try {
            // The handler is given no message and works from the shared buffer, so the message has
            // to be stored there first.
            responseBuffer.receive(message);
            deviceConnection.handleDataWrite(0, 0);
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Performs the next necessary changes based on a receipt of a write request to the status
     * under the given interaction state, and fills the response buffer that is then reported to
     * the client device through {@link #getResponse()}.
     *
     * @param message {@link byte[]} message that has arrived
     */
    @Override
    public void prepareResponseForStatusWriteRequest(byte[] message) {
        try {
            responseBuffer.receive(message);
            // As with data writes, the message has to reach the shared buffer before the handler
            // runs.
            deviceConnection.handleStatusWrite(0);
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    /**
     * Lets the certificate machine process its current state.
     */
    @Override
    public void readCertificateData() {
        try {
            serverConnection.process();
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }

    @Override
    public void writeCertificateData(byte[] data) {
        try {
            // This is set before anything else, so it stays set even if the steps after it throw.
            expectingDisconnect = true;
            responseBuffer.receive(data);
            serverConnection.writeCert();
        } catch (NullPointerException ex) {
            Unilog.wtf(DATA_STATE, ex, "error: ");
        }
    }
}
