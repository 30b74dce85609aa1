/*
 * Supplies the lock protocol with the data it requests: pending settings, server timing
 * certificates, the web server public certificate, and the firmware upgrade header, image and
 * version. Construction wires time sync and lock history to the shared callback manager and
 * creates the verification receiver. No receiver listens until init runs, which initializes the
 * database and then registers both receivers on the local broadcast manager. Firmware data arrives
 * through the firmware receiver's callback, which fills or clears the upgrade fields that the
 * getters hand to the protocol. verifyLockPermission sends a network request and queues the
 * caller's callback.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.PersistenceDataDelegate;
import com.nortafen.sdk.residential.GetFirmwareBroadcastReceiver;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.LockHistoryService;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.NetworkManager;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;

import dagger.Lazy;

import io.reactivex.Maybe;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * as the name suggests, handles data requests from the protocol.
 */
@Singleton
public class DataDelegateImpl extends PersistenceDataDelegate implements DataDelegate {

    private final ServerVerificationBroadcastReceiver verificationReceiver;
    private final TimeSyncService timeSyncService;
    /**
     * Lazy, so LockManager is only obtained on first use, not when this singleton is built.
     */
    private final Lazy<LockManager> lockManager;
    private final UniKeyProtocolCallbackManager callbackManager;
    private final LocalBroadcastManager localBroadcastManager;
    private final UniKeyCertificateStore certificateStore;
    private final Database database;

    /**
     * Null until makeNewPendingSettings is called; the protocol reads whichever instance was made
     * last.
     */
    private PendingSettings pendingSettings;

    // Begin state required to perform an UPC firmware upgrade
    private byte[] upgradeHeader;
    /**
     * Header, image and version are set and cleared together by the firmware receiver's callback.
     */
    private byte[] upgradeImage;
    private String upgradeVersion;
    // End UPC firmware upgrade state

    /**
     * Receiver that handles events from the service that gets the firmware binaries
     * from the server.
     */
    private final GetFirmwareBroadcastReceiver firmwareReceiver
            = new GetFirmwareBroadcastReceiver((args) -> {
        // A null bundle drops any staged upgrade; otherwise the bundle's contents replace it.
        Unilog.v("Received firmware upgrade data");

        if (args == null) {
            clearUpgradeData();
        } else {
            storeUpgradeData(args);
        }
    });

    private void clearUpgradeData() {
        upgradeHeader = null;
        upgradeImage = null;
        upgradeVersion = null;
    }

    /**
     * Header and image arrive as Base64 text and are decoded to raw bytes here; the version is
     * kept as sent.
     */
    private void storeUpgradeData(Bundle args) {
        final String base64Header = args.getString("com.nortafen.kevo.LOCK_FIRMWARE_HEADER_KEY");
        final String base64Image = args.getString("com.nortafen.kevo.LOCK_FIRMWARE_IMAGE_KEY");

        upgradeHeader = Base64.decode(base64Header, Base64.DEFAULT);
        upgradeImage = Base64.decode(base64Image, Base64.DEFAULT);
        Unilog.v("Setting upgrade data in data delegate");
        upgradeVersion = args.getString("com.nortafen.kevo.LOCK_VERSION_KEY");
    }

    @Inject
    public DataDelegateImpl(Context context, UniKeyProtocolCallbackManager callbackManager,
                            AccountProvider accountProvider, LocalBroadcastManager localBroadcastManager,
                            TimeSyncService timeSyncService, LockHistoryService lockHistoryService,
                            UniKeyCertificateStore certificateStore, Database database, Lazy<LockManager> lockManager) {
        // The parent keeps context, account provider, lock manager and database; the context used
        // in verifyLockPermission comes from it.
        super(context, accountProvider, lockManager, database);
        this.localBroadcastManager = localBroadcastManager;
        this.timeSyncService = timeSyncService;
        this.callbackManager = callbackManager;
        this.certificateStore = certificateStore;
        this.database = database;
        this.lockManager = lockManager;
        // Time sync and lock history attach to the same callback manager the protocol uses.
        timeSyncService.initializeTimeSync(callbackManager);
        lockHistoryService.initializeLockHistory(callbackManager);
        this.verificationReceiver = new ServerVerificationBroadcastReceiver(callbackManager);
    }

    @Override
    public PendingSettings getPendingSettings() {
        return pendingSettings;
    }

    @Override
    public Maybe<List<String>> getServerTimingInfoCertMaybe() {
        return timeSyncService.getServerTimingInfoCertMaybe();
    }

    @Override
    public int getUPCFirmwareChunkSize() {
        // Constant, independent of the image being sent.
        return 900;
    }

    @Override
    public byte[] getUpgradeHeader() {
        return upgradeHeader;
    }

    @Override
    public byte[] getUpgradeImage() {
        return upgradeImage;
    }

    @Override
    public String getUpgradeVersion() {
        return upgradeVersion;
    }

    @Override
    public byte[] getWebServerPublicCert() {
        // The stored certificate is Base64 text; the protocol receives the decoded bytes.
        return Base64.decode(certificateStore.getServerPublicCertificate(), Base64.DEFAULT);
    }

    /**
     * Not called by the constructor; until it runs, neither receiver gets broadcasts.
     */
    @Override
    public void init() {
        // The database is initialized before either receiver can deliver events.
        database.initialize();

        //Register broadcast receiver to receive server verification response
        verificationReceiver.register(localBroadcastManager);

        //Register the firmware service receiver
        firmwareReceiver.register(localBroadcastManager);
    }

    public PendingSettings makeNewPendingSettings() {
        // Replaces any previous pending settings and returns the new instance, which
        // getPendingSettings returns from then on.
        return pendingSettings = new PendingSettings();
    }

    @Override
    public void verifyLockPermission(UUID lockId, String permissionId,
                                     byte[] serverTimedCertBytes,
                                     LockVerifyPermissionCallback callback) {
        // The server-timed certificate is sent as Base64 without line breaks.
        KevoLockVerifyPermissionRequest request =
                new KevoLockVerifyPermissionRequest(lockId, permissionId, Base64.encodeToString(serverTimedCertBytes, 0, serverTimedCertBytes.length, Base64.NO_WRAP));

        NetworkManager.sendRequest(context, request);
        // The same callback manager was given to the verification receiver built in the
        // constructor.
        callbackManager.addCallback(callback);
    }
}
