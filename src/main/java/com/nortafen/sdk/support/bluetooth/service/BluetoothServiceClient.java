/*
 * Turns each Bluetooth command into an Intent aimed at BluetoothService, tagged with an action
 * string, and starts the service with it. Scan commands also carry the lock id, a wait flag and a
 * sequence number as extras. The client also receives HardwareInfo results and caches each lock's
 * latest sequence number, which later scans for that lock send along. The configuration lives in a
 * static field, so constructing a client or updating device info changes what getConfiguration
 * returns for every caller.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo;
import com.nortafen.sdk.common.ext.ContextExtKt;
import com.nortafen.sdk.support.bluetooth.util.IntentBuilder;
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback;
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback;
import com.nortafen.sdk.support.protocol.model.HardwareInfo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class BluetoothServiceClient implements IBluetoothServiceClient, GetLockBoltPositionCallback, LockActionSuccessCallback {

    private final Context context;
    /**
     * Shared by all instances; setIntentBuilder swaps it, so a replacement set in tests affects
     * every later command.
     */
    private static IntentBuilder sIntentBuilder = new IntentBuilder();
    private static BluetoothServiceConfiguration sConfiguration;

    /**
     * Lock id to last reported sequence number; as a ConcurrentHashMap it allows concurrent access
     * and throws on a null lock id in put or getOrDefault.
     */
    private final Map<UUID, Long> lockSequenceNumberMap = new ConcurrentHashMap<>();

    @Inject
    public BluetoothServiceClient(Context context, BluetoothServiceConfiguration configuration) {
        this.context = context;
        // Overwrites the static configuration, so each new client replaces what earlier clients
        // and getConfiguration saw.
        sConfiguration = configuration;
    }

    @Override
    public void onResult(HardwareInfo hardwareInfo) {

        //save seq number
        UUID lockId = hardwareInfo.getLockId();
        long sequenceNumber = hardwareInfo.getSequenceNumber();

        // A value of -1 is not stored, so an earlier number for the lock is kept; for example, 42
        // followed by -1 leaves 42 cached for the next scan.
        if (sequenceNumber != -1) {
            lockSequenceNumberMap.put(lockId, sequenceNumber);
        }
    }

    private Intent buildForegroundServiceIntent(Context context) {
        return sIntentBuilder.build(context, BluetoothService.class);
    }

    @Nullable
    public static BluetoothServiceConfiguration getConfiguration() {
        return sConfiguration;
    }

    @VisibleForTesting
    public static void setIntentBuilder(IntentBuilder intentBuilder) {
        sIntentBuilder = intentBuilder;
    }

    @Override
    public void initialize() {
        final Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.INITIALIZE");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void shutdownBluetooth() {
        final Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.ACTION_SHUTDOWN");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void startAdminScan() {
        final Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.START_ADMIN_SCAN");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void startAdvertising() {
        final Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.START_ADVERTISING");
        // Starts the service through startForegroundService rather than the startServiceSafe
        // helper the other commands use.
        context.startForegroundService(intent);
    }

    @Override
    public void stopAdvertising() {
        final Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.STOP_ADVERTISING");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void stopScan() {
        final Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.action.STOP_SCAN");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void updateDeviceInfo(@NotNull DeviceCompatibilityInfo info) {
        // Rebuilds the static configuration with the new device info before the intent is sent, so
        // getConfiguration already returns the new info by then.
        BluetoothServiceClient.sConfiguration = BluetoothServiceClient.sConfiguration
                .toBuilder().setDeviceInfo(info).build();
        final Intent intent = buildForegroundServiceIntent(context);
        intent.setAction("com.nortafen.support.bluetooth.service.ACTION_UPDATE_DEVICE_INFO");
        ContextExtKt.startServiceSafe(context, intent);
    }

    @Override
    public void startScan(@NotNull UUID uuid) {
        startScan(uuid, false);
    }

    @Override
    public void startScan(@NonNull UUID uuid, boolean waitForNewData) {
        // Fills in the cached sequence number, or 0 for a lock never reported; for example, after
        // onResult stored 42 for lock A, startScan(A, true) sends 42, while an unknown lock B
        // sends 0.
        startScan(uuid, waitForNewData, lockSequenceNumberMap.getOrDefault(uuid, 0L));
    }

    private void startScan(@NonNull UUID uuid, boolean waitForNewData, Long sequenceNumber) {
        final Intent intent = buildForegroundServiceIntent(context);
        intent.putExtra("com.nortafen.support.bluetooth.service.key.WAIT_FOR_NEW_DATA", waitForNewData);
        // The UUID travels as a string and IntentArguments parses it back; whether it is present
        // decides whether the other scan extras are read.
        intent.putExtra("com.nortafen.support.bluetooth.service.key.LOCK_UUID", uuid.toString());
        intent.putExtra("com.nortafen.support.bluetooth.service.key.SEQUENCE_NUMBER", sequenceNumber);
        intent.setAction("com.nortafen.support.bluetooth.service.action.START_SCAN");
        ContextExtKt.startServiceSafe(context, intent);
    }

}
