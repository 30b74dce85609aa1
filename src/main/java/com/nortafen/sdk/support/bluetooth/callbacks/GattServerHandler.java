/*
 * Serves GATT requests by looking up each client's protocol machine in the shared registry by MAC
 * address and forwarding its reads and writes to that machine. Per-device state lives in maps
 * keyed by address: connectedDevices marks a device as connected and holds its largest response
 * payload, bytesWritten tracks how far certificate reads have advanced, and pendingDevices marks
 * connected devices that are expected to reconnect. Connection events update these maps, notify
 * weakly held listeners and call the machine's connect, disconnect and failure handlers. While the
 * connecting flag is set, they also attempt reconnects through the owning GattServer. Every reply
 * goes through sendResponse, which trims it to the stored payload size.
 */
package com.nortafen.sdk.support.bluetooth.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothScanException;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.bluetooth.protocol.ProtocolMachineRegistry;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * GATT server callback that routes client requests to their protocol machines.
 */
public class GattServerHandler extends BluetoothGattServerCallback {
    /**
     * Weak, so the handler does not keep its server alive; code that needs the server skips its
     * work once the server is gone.
     */
    private WeakReference<GattServer> owner;
    private ProtocolMachineRegistry machineRegistry;
    /**
     * Certificate bytes already sent, per address; an entry appears on the first certificate read
     * or write, and only those entries are advanced by sendResponse.
     */
    private HashMap<String, Integer> bytesWritten = new HashMap<>();
    private WeakHashMap<ConnectionListener, Boolean> listeners = new WeakHashMap<>();
    /**
     * An entry means the device is connected; its value is the largest payload one response may
     * carry.
     */
    private HashMap<String, Integer> connectedDevices = new HashMap<>();
    /**
     * Set from outside through setConnecting, and cleared once the next connection attempt
     * succeeds or is given up.
     */
    private boolean connecting = false;
    /**
     * Connected addresses for which isConnectionPending was asked; their disconnect is handled as
     * non-final.
     */
    private HashSet<String> pendingDevices = new HashSet<>();
    /**
     * Upper limit on the negotiated MTU; 0 means no limit.
     */
    private int mtu;
    /**
     * Constructor that sets some private variables
     *
     * @param owner the weak reference to the gatt server which owns this gatt server callback
     * @param registry A mapping from a client's mac address to the protocol machine in charge
     *                 of managing this client's communication.
     * @param maxMtu limiting Mtus, max negotiated Mtu will be maxMtu.
     */
    public GattServerHandler(GattServer owner, @NonNull ProtocolMachineRegistry registry, int maxMtu) {
        machineRegistry = registry;
        this.owner = new WeakReference<>(owner);
        mtu = maxMtu;
    }

    /**
     * Handle the characteristic by fetching the packet and returning it to the requesting device
     *
     * @param device         the device requesting the response
     * @param requestId      the id of the request
     * @param offset         offset of the value to read
     * @param characteristic the characteristic on which to perform a read
     */
    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "read request " + characteristic.getUuid());

        String macAddress = null;
        if (device != null) {
            macAddress = device.getAddress();
        }
        // Requests from devices with no machine in the registry get no response at all.
        BluetoothProtocolMachine protocolMachine = machineRegistry.getMachine(macAddress);
        if (protocolMachine == null)  {
            return;
        }
        // Characteristics are told apart by the high 64 bits of their UUIDs only.
        long luuid = characteristic.getUuid().getMostSignificantBits();

        // For the certificate, the client's offset is replaced by the count already sent, so
        // repeated reads page through the data: with a 22-byte payload and a 50-byte response, the
        // reads return bytes 0-21, 22-43, 44-49 and then an empty value.
        if (luuid == GattUuids.CERTIFICATE_UUID.getMostSignificantBits()) {
            if (!bytesWritten.containsKey(macAddress)) {
                bytesWritten.put(macAddress, 0);
            }
            offset = bytesWritten.get(macAddress);
        }

        // The machine prepares a fresh response only at offset 0; later offsets read further into
        // the response it already holds.
        if (offset == 0) {
            if (luuid == GattUuids.COMMAND_UUID.getMostSignificantBits()) {
                protocolMachine.prepareResponseForCommandReadRequest();
            } else if (luuid == GattUuids.DATA_UUID.getMostSignificantBits()) {
                protocolMachine.prepareResponseForDataReadRequest();
            } else if (luuid == GattUuids.CERTIFICATE_UUID.getMostSignificantBits()) {
                protocolMachine.readCertificateData();
            }
        }

        try {
            sendResponse(device, requestId, offset, protocolMachine.getResponse(), true);
        } catch (BluetoothScanException b1) {
            Unilog.wtf(UnikeyLogTags.BLUETOOTH_FAILURE, b1, "error");
        }
    }

    /**
     * Handle the characteristic write request
     *
     * @param device         the device requesting the response
     * @param requestId      the id of the request
     * @param characteristic the characteristic on which to perform a write
     * @param preparedWrite  whether this is a prepared write request
     * @param responseNeeded whether a response is needed
     * @param offset         the offset of the value to write
     * @param value          the value to write
     */
    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "write request " + characteristic.getUuid());

        String macAddress = null;
        if (device != null) {
            macAddress = device.getAddress();
        }

        BluetoothProtocolMachine protocolMachine = machineRegistry.getMachine(macAddress);
        if (protocolMachine == null)  {
            return;
        }
        long luuid = characteristic.getUuid().getMostSignificantBits();

        if (luuid == GattUuids.DATA_UUID.getMostSignificantBits()) {
            protocolMachine.prepareResponseForDataWriteRequest(value);
        } else if (luuid == GattUuids.STATUS_UUID.getMostSignificantBits()) {
            protocolMachine.prepareResponseForStatusWriteRequest(value);
        } else if (luuid == GattUuids.CERTIFICATE_UUID.getMostSignificantBits()) {
            // Restarting the count makes the next certificate read begin at byte 0, which prepares
            // the certificate again.
            bytesWritten.put(macAddress, 0);
            protocolMachine.writeCertificateData(value);
        }

        // A nonzero offset becomes Integer.MIN_VALUE, but because no value is sent, sendResponse
        // always acknowledges with offset 0 and an empty value.
        int actualOffset = offset != 0 ? Integer.MIN_VALUE : offset;

        // Acknowledge the write with an empty response
        if (responseNeeded) {
            try {
                sendResponse(device, requestId, actualOffset, null, false);
            } catch (BluetoothScanException b1) {
                Unilog.wtf(UnikeyLogTags.BLUETOOTH_FAILURE, b1, "error");
            }
        }
    }

    @Override
    public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
    }

    @Override
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
    }

    @Override
    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
    }

    /**
     * Handle the connection state change by either updating the state in the Gatt server or
     * send on disconnect
     *
     * @param device   the device that either connected or disconnected
     * @param status   the current status of the connection
     * @param newState the new state of the connection
     */

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        Unilog.d("onConnectionStateChange() called with: "
                + "device = [" + device + "], status = [" + status + "], " +
                        "newState = [" + newState + "] " +
                this);

        String macAddress = null;
        if (device != null) {
            macAddress = device.getAddress();
        }
        // The machine must be registered before the connection event; devices without one are
        // ignored.
        BluetoothProtocolMachine protocolMachine = machineRegistry.getMachine(macAddress);
        if (protocolMachine == null)  {
            return;
        }

        switch(newState) {
            // 2 and 0 are the platform's connected and disconnected states; other states are not
            // handled.
            case 2: //State has been connected
                // A repeated connect event is ignored, so listeners and the machine hear of each
                // connection once.
                if (connectedDevices.containsKey(macAddress)) {
                    return;
                }
                notifyListeners(device, true);
                machineRegistry.putMachine(macAddress, protocolMachine);
                // The machine receives the connecting flag before it is cleared.
                protocolMachine.handleConnection(connecting);
                connecting = false;
                // 22 is what onMtuChanged would store for the default BLE MTU of 23, and it is
                // used until an MTU change arrives.
                connectedDevices.put(macAddress, 22);
                pendingDevices.remove(macAddress);

                break;

            case 0: //State has been disconnected
                GattServer server = owner.get();
                // A device that never finished connecting marks a failed attempt: while
                // connecting, the server gets to retry, and the failure is reported only if the
                // server is gone or declines.
                if (!connectedDevices.containsKey(macAddress)) {
                    if (connecting && (server == null || !server.retryConnect(device))) {
                        connecting = false;
                        protocolMachine.handleEstablishConnectionFailure();
                    }
                    return;
                }
                notifyListeners(device, false);
                machineRegistry.removeMachine(macAddress);
                connectedDevices.remove(macAddress);
                bytesWritten.remove(macAddress);
                // A pending device gets a non-final disconnect and, while an attempt is in
                // progress, is reconnected through the server; a missing server or a failed
                // connect ends the attempt with a failure.
                if (pendingDevices.contains(macAddress)) {
                    protocolMachine.handleDisconnection(false);

                    if (connecting && server == null) {
                        connecting = false;
                        protocolMachine.handleEstablishConnectionFailure();
                    } else if (connecting) {
                        try {
                            server.connect(device);
                        } catch (BluetoothScanException b1) {
                            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, b1, "error");
                            connecting = false;
                            protocolMachine.handleEstablishConnectionFailure();
                        }
                    }
                } else {
                    protocolMachine.handleDisconnection(true);
                }
                break;
        }

    }

    @Override
    public void onMtuChanged(BluetoothDevice device, int newMtu) {
        if (device == null) {
            return;
        }

        int maxNegotiatedMtu = newMtu;
        // The stored size is one less than the clamped MTU: a client MTU of 185 with a limit of
        // 100 stores 99, and with no limit it stores 184.
        if (mtu != 0 && maxNegotiatedMtu > mtu) {
            maxNegotiatedMtu = mtu;
        }
        String macAddress = device.getAddress();

        // A change that arrives before the connect event is dropped, because only connected
        // devices keep a size.
        if (!connectedDevices.containsKey(macAddress)) {
            return;
        }

        connectedDevices.put(macAddress, maxNegotiatedMtu - 1);
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
    }

    /**
     * Sends nothing when the server is gone, the device is null or the device is not marked
     * connected.
     */
    private synchronized void sendResponse(BluetoothDevice device, int requestId, int offset, byte[] value, boolean checkOverflow) throws BluetoothScanException {
        GattServer gattServer = owner.get();
        if (gattServer == null) {
            return;
        }

        if (device == null) {
            return;
        }

        String macAddress = device.getAddress();
        if (!connectedDevices.containsKey(macAddress)) {
            return;
        }

        int actualOffset = 0;
        byte[] actualResponse = null;
        // A null value, or an offset outside it, turns the reply into an empty value at offset 0.
        if (value != null && offset >= 0 && offset < value.length) {
            actualOffset = offset;
            actualResponse = Arrays.copyOfRange(value, actualOffset, value.length);
        }

        // Longer replies are cut: 40 remaining bytes with a size of 22 send only the first 22.
        int mtuSize = connectedDevices.get(macAddress);
        if (actualResponse != null && actualResponse.length > mtuSize) {
            actualResponse = Arrays.copyOf(actualResponse, mtuSize);
        }

        if (actualResponse == null) {
            actualResponse = new byte[]{};
        }
        gattServer.writeResponse(device, requestId, actualOffset, actualResponse);

        // Only addresses with a certificate counter advance it, by the bytes actually sent.
        if (checkOverflow && bytesWritten.containsKey(macAddress)) {
            int currentOffset = bytesWritten.get(macAddress);
            currentOffset += actualResponse.length;
            bytesWritten.put(macAddress, currentOffset);
        }
    }

    private synchronized void notifyListeners(BluetoothDevice device, boolean connect) {
        // Listeners are weak keys, so one that is no longer referenced elsewhere drops out once it
        // is collected.
        for (ConnectionListener listener : listeners.keySet()) {
            if (listener != null) {
                if (connect) {
                    listener.onConnected(device);
                } else {
                    listener.onDisconnected();
                }
            }
        }
    }

    public synchronized void addListener(ConnectionListener pListener) {
        if (!listeners.containsKey(pListener)) {
            listeners.put(pListener, true);
        }
    }

    public void setConnecting(boolean pConnecting) {
        this.connecting = pConnecting;
    }

    /**
     * Answers TRUE only for a connected device, and marks that device pending so that its next
     * disconnect is handled as non-final.
     */
    public Boolean isConnectionPending(BluetoothDevice pDevice) {
        String macAddress = null;
        if (pDevice == null) {
            return Boolean.FALSE;
        }
        macAddress = pDevice.getAddress();
        if (macAddress == null) {
            return Boolean.FALSE;
        }
        if(connectedDevices.containsKey(macAddress)) {
            Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "connection to device "
                    + macAddress + "is pending");
            pendingDevices.add(macAddress);
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * Treats every connected device as finally disconnected: each registered machine is removed
     * and told so, then the connection, certificate and connecting state are reset.
     */
    public synchronized void disconnectAll() {
        for (Map.Entry<String, Integer> connectedDevice : connectedDevices.entrySet()) {
            String macAddress = connectedDevice.getKey();
            Unilog.d("cleanup() " + macAddress);

            BluetoothProtocolMachine protocolMachine = machineRegistry.getMachine(macAddress);
            if (protocolMachine == null)  {
                continue;
            }
            machineRegistry.removeMachine(macAddress);
            protocolMachine.handleDisconnection(true);
        }
        connectedDevices.clear();
        bytesWritten.clear();
        connecting = false;
    }

    /**
     * 0 removes the limit; the new value affects only later MTU changes.
     */
    public void setMtu(int mtu) {
        this.mtu = mtu;
    }
}
