/*
 * Relays a permission check between the lock and the app's data layer for a PermissionStateHandler
 * machine. The lock's signature arrives in chunks collected by appendSignature. verifyPermission
 * passes those chunks, with the client's permission id, to DataDelegate.verifyLockPermission. Its
 * asynchronous result stores the challenge hash and signals verified on the latest sink. start
 * must come after that result, since it decodes and sends the stored hash, and onStatus turns
 * status frames into confirm or acknowledged events.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import android.util.Base64;

import com.nortafen.sdk.support.fsm.PermissionResultSink;
import com.nortafen.sdk.support.fsm.PermissionStateHandler;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.util.ByteUtil;

class PermissionVerifyDelegate implements PermissionStateHandler {
    private DataDelegate dataDelegate;
    private ProtocolTraffic frameChannel;
    private String encodedPayload;
    private byte[] signatureAccumulator;
    private ConnectionInfo connectionInfo;
    /**
     * Holds the most recent sink passed to a step; the verify callback signals this sink because
     * its result may arrive after verifyPermission has returned.
     */
    private PermissionResultSink stateSink;
    private LockVerifyPermissionCallback permissionCallback;

    @Override
    public void start(PermissionResultSink eventHandler) {
        stateSink = eventHandler;
        // encodedPayload is set by the verify callback and decoded here with Base64.DEFAULT before
        // sending.
        byte[] bytes = Base64.decode(encodedPayload, Base64.DEFAULT);
        frameChannel.send(bytes);
    }

    @Override
    public void onStatus(PermissionResultSink eventHandler, int passThrough) {
        // Frames shorter than four bytes are ignored so that data[3] and data[0] stay within the
        // array.
        byte[] data = frameChannel.getBytes();
        if (data == null || data.length < 4) {
            return;
        }
        byte statusByte = data[3];

        switch (statusByte) {
            // Status 0x38 with first byte 1 confirms and 0x39 with first byte 1 acknowledges;
            // other first bytes and statuses are ignored.
            case (byte)0x38:
                if (data[0] == 1) {
                    eventHandler.confirm();
                }
                break;

            case (byte)0x39:
                if (data[0] == 1) {
                    eventHandler.acknowledged();
                }
                break;
        }
    }

    @Override
    public void sendEmptyPayload(PermissionResultSink eventHandler) {
        stateSink = eventHandler;
        // Sends a zero-length frame; sendEmptyPayloadAndWait below does the same, and the two
        // differ only in which machine step calls them.
        frameChannel.send(new byte[]{});
    }

    @Override
    public void sendEmptyPayloadAndWait(PermissionResultSink eventHandler) {
        stateSink = eventHandler;
        frameChannel.send(new byte[]{});
    }

    @Override
    public void sendMultiByteCommand(PermissionResultSink eventHandler) {
        stateSink = eventHandler;
        byte[] bytes = connectionInfo.getMultiByteCommand();
        // The sink is told acknowledged before the command bytes go out, so the machine advances
        // without waiting on the send.
        eventHandler.acknowledged();
        frameChannel.send(bytes);
    }

    @Override
    public void verifyPermission(PermissionResultSink eventHandler) {
        stateSink = eventHandler;
        String permId = dataDelegate.getUniKeyDevicePermissionId(connectionInfo.getClientId());
        // The callback is kept in a field; its onResult both stores the challenge hash for start
        // and moves the machine on.
        permissionCallback = new LockVerifyPermissionCallback() {
            @Override
            public void onResult(LockVerifyPermissionResult result) {
                encodedPayload = result.getChallengeHash();
                stateSink.verified();
            }
        };

        // fire verify request event
        dataDelegate.verifyLockPermission(connectionInfo.getClientId(), permId, signatureAccumulator, permissionCallback);
    }

    @Override
    public void appendSignature(PermissionResultSink eventHandler) {
        // Each signature chunk is added to the end of the accumulator that verifyPermission later
        // hands to the data layer.
        signatureAccumulator = ByteUtil.appendBytes(signatureAccumulator, frameChannel.getBytes());
    }

    public PermissionVerifyDelegate(DataDelegate dataDelegate, ProtocolTraffic frameChannel, ConnectionInfo connectionInfo, UniKeyProtocolCallbackManager callbackManager) {
        this.dataDelegate = dataDelegate;
        this.frameChannel = frameChannel;
        this.connectionInfo = connectionInfo;
    }
}
