/*
 * Wraps a possibly null BluetoothGattServer so callers can use it without null checks: isOpen
 * tells whether a server exists, and close, addService, sendResponse and connectDevice do nothing
 * or return false when it does not.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;

import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.List;

public class GattServerWrapper implements GattServer {
    private BluetoothGattServer server;

    public GattServerWrapper(BluetoothGattServer server) {
        this.server = server;
    }

    @Override
    public boolean isOpen() {
        return (server != null);
    }

    @Override
    public void close() {
        if(isOpen()) {
            server.close();
        }
    }

    @Override
    public boolean addService(BluetoothGattService service) {
        return (isOpen() && server.addService(service));
    }

    @Override
    public void sendResponse(BluetoothDevice device, int requestId, int offset, byte[] response) {
        if(isOpen()) {
            try {
                // Every response is sent with GATT_SUCCESS status; a NullPointerException from the
                // platform is caught and logged with the device, request id, offset and response
                // bytes in hex instead of propagating.
                server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, response);
            } catch (NullPointerException e) {
                Unilog.v(GattServerWrapper.class.getSimpleName(),
                        "Device:" + device + "\nrequestId:" + requestId + "\nstatus:" + BluetoothGatt.GATT_SUCCESS + "\noffset:" + offset + "\nresponse:" + ByteUtil.bytesToHex(response), e);
            }
        }
    }

    @Override
    public boolean connectDevice(BluetoothDevice device) {
        // The false argument asks for a direct connection rather than automatic reconnection.
        return (isOpen() && server.connect(device, false));
    }

    @Override
    public List<BluetoothGattService> getServices() {
        return server.getServices();
    }
}
