/*
 * Sets up one Bluetooth reader interaction at a time by loading commands into the shared
 * PendingCommandsBuilder and starting or stopping scans through the Bluetooth service client.
 * Lock/unlock, enrollment, settings, bolt query and firmware update each replace the builder's
 * commands, so whichever was set last is the one pending. The update path stores the fetched
 * UpgradeInfo in a field that the upgrade getters and the server report read. It then chains a
 * bolt-status check and a server version report, and finally resets to lock/unlock, which clears
 * that field.
 */
package com.nortafen.sdk.commercial.bluetooth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import com.nortafen.sdk.commercial.ReaderService;
import com.nortafen.sdk.commercial.model.LockUpgradeFailedException;
import com.nortafen.sdk.commercial.model.Reader;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;
import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.ReaderVersionInfo;
import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.common.persistence.PersistenceDataDelegate;
import com.nortafen.sdk.residential.GetBoltPosition;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;
import com.nortafen.sdk.support.protocol.model.HardwareInfo;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;
import com.nortafen.sdk.support.protocol.model.commands.SetSettingsCommand;

import dagger.Lazy;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataDelegateUniKeyMobileDevice extends PersistenceDataDelegate implements UniKeyMobileDevice {

    /**
     * Returned unchanged by getUPCFirmwareChunkSize; nothing else in this class reads it.
     */
    private static final int UPC_FIRMWARE_CHUNK_SIZE = 900;

    private final UniKeyMobileDevice.UpgradeInfoSource upgradeInfoSource;
    private final PendingCommandsBuilder pendingCommandsBuilder;
    /**
     * Null until setPendingLockCommandAsConfigure first runs; each later call finishes the
     * previous object before replacing it.
     */
    private PendingSettings pendingSettings;

    /**
     * Set only inside the update subscription and cleared by setPendingLockCommandAsLockUnlock, so
     * the upgrade getters return null before a fetch succeeds and after any lock/unlock reset.
     */
    private UpgradeInfo upgradeInfo;
    private final IBluetoothServiceClient bluetoothServiceClient;
    private final UniKeyCertificateStore certificateStore;
    /**
     * Toggled by disableTTO and enableTTO and read through the lock toggle command's lambda.
     */
    private boolean shouldCancelTTO = false;
    private final AdminClient adminClient;

    /**
     * The lambda reads shouldCancelTTO each time it is called, so this one command object reflects
     * later TTO changes without being rebuilt.
     */
    private final Command lockToggleCommand = new CommandValue((byte) 16, i -> shouldCancelTTO);
    private final Command firmwareStartCommand = new CommandValue((byte) -101);
    private final Command enrollCommand = new CommandValue((byte) 21);

    @Inject
    public DataDelegateUniKeyMobileDevice(Context context, AccountProvider accountProvider,
            IBluetoothServiceClient bluetoothServiceClient, UniKeyCertificateStore certificateStore, UpgradeInfoSource upgradeInfoSource,
            PendingCommandsBuilder pendingCommandsBuilder, AdminClient adminClient, Lazy<LockManager> lockManagerLazy, Database database) {
        super(context, accountProvider, lockManagerLazy, database);
        this.certificateStore = certificateStore;
        this.bluetoothServiceClient = bluetoothServiceClient;
        this.upgradeInfoSource = upgradeInfoSource;
        this.pendingCommandsBuilder = pendingCommandsBuilder;
        this.adminClient = adminClient;
    }

    @Override
    public void connectToHardwareDevice(UUID hardwareDeviceId) {
        bluetoothServiceClient.startScan(hardwareDeviceId);
    }

    @Override
    public void disableTTO() {
        Unilog.v(UnikeyLogTags.UNIKEY_SDK, "Disabling TTO");
        shouldCancelTTO = true;
    }

    @Override
    public void enableTTO() {
        Unilog.v(UnikeyLogTags.UNIKEY_SDK, "Enabling TTO");
        // Resetting the pending command first also drops any stored upgrade info before the flag
        // is cleared.
        setPendingLockCommandAsLockUnlock();
        shouldCancelTTO = false;
    }

    @Override
    public PendingSettings getPendingSettings() {
        return pendingSettings;
    }

    @Override
    public Maybe<List<String>> getServerTimingInfoCertMaybe() {
        // Completes without emitting, so no server timing certificates are ever supplied from
        // here.
        return Maybe.empty();
    }

    @Override
    public int getUPCFirmwareChunkSize() {
        return UPC_FIRMWARE_CHUNK_SIZE;
    }

    @Override
    public byte[] getUpgradeHeader() {
        return upgradeInfo != null ? upgradeInfo.getUpgradeHeader() : null;
    }

    @Override
    public byte[] getUpgradeImage() {
        return upgradeInfo != null ? upgradeInfo.getUpgradeImage() : null;
    }

    @Override
    public String getUpgradeVersion() {
        return upgradeInfo != null ? upgradeInfo.getUpgradeVersion() : null;
    }

    @Override
    public byte[] getWebServerPublicCert() {
        // The stored certificate is Base64 text and is decoded anew on every call.
        if (certificateStore.getServerPublicCertificate() != null) {
            return Base64.decode(certificateStore.getServerPublicCertificate(), Base64.DEFAULT);
        }
        Unilog.e(UnikeyLogTags.DATA_CONTENTS, "Server public certificate not found!");
        // Missing certificate yields an empty array rather than null, so callers should check the
        // length instead of testing for null.
        return new byte[0];
    }

    @Override
    public PendingSettings setPendingLockCommandAsConfigure(UUID hardwareDeviceId) {
        // Finishing the old settings first keeps a superseded settings object from staying open
        // once the new one takes its place.
        if (pendingSettings != null) {
            pendingSettings.finish();
        }
        SmartReaderPendingSettings settings = new SmartReaderPendingSettings();
        pendingSettings = settings;
        pendingCommandsBuilder.setTargetCommands(new SetSettingsCommand(settings));
        return pendingSettings;
    }

    @Override
    public Single<HardwareInfo> setPendingLockCommandAsLockStatusQuery(Reader reader) {
        return reader.queryBoltState()
                .doOnSubscribe(disposable -> {
                    Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "bolt query interaction state");
                    pendingCommandsBuilder.setTargetCommands(new GetBoltPosition());
                    Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "initiating connection for bolt query");
                    bluetoothServiceClient.startScan(reader.getId());
                }).doFinally(() -> {
                    Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "closing central connection after bolt query");
                    bluetoothServiceClient.stopScan();
                });
    }

    @Override
    public void setPendingLockCommandAsLockUnlock() {
        pendingCommandsBuilder.setCommands(lockToggleCommand);
        // Clearing the upgrade info here makes every upgrade getter return null until the next
        // update fetch.
        upgradeInfo = null;
    }

    @Override
    public void setPendingLockCommandAsPair() {
        pendingCommandsBuilder.setCommands(enrollCommand);
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "enrollment interaction state");
    }

    /**
     * Fetches the firmware upgrade for the reader, upgrades it while reporting progress to the given
     * {@link ReaderService.OnProgressUpdateListener}, verifies the new device version and reports it to the server.
     */
    @Override
    @SuppressLint("CheckResult")
    public Observable<Reader.UpgradeState> setPendingLockCommandAsUpdate(Reader reader,
                                                                         final ReaderService.OnProgressUpdateListener updateListener) {
        // Caching makes the subscription below and reader.upgrade share a single upstream fetch
        // and its result or error instead of fetching twice.
        Single<UpgradeInfo> fetchUpgradeInfoSingle = upgradeInfoSource
                .makeUpgradeInfoSingle(reader.getId().toString()).cache();
        // Stores the info for the getters and switches the pending command to firmware start; a
        // fetch error is only logged here.
        fetchUpgradeInfoSingle.subscribe(upgradeInfo -> {
            DataDelegateUniKeyMobileDevice.this.upgradeInfo = upgradeInfo;
            pendingCommandsBuilder.setCommands(firmwareStartCommand);
            Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "update interaction state");
        }, e -> Unilog.e(UnikeyLogTags.NETWORK_FAILURE, "Failed to retrieve firmware versions with error: " + e.getMessage()));

        final String configUUID = reader.getId().toString();

        Observable<Reader.UpgradeState> onLockStatusVerifiedObservable = makeLockStatusQueryObservable(reader);
        // Stages run strictly in order: upgrade, then bolt-status verification, then the server
        // report. An error in any stage skips the later stages and the final reset to lock/unlock.
        return reader.upgrade(fetchUpgradeInfoSingle, updateListener)
                .concatWith(onLockStatusVerifiedObservable)
                .concatWith(getNotifyServerUpgradeStateObservable(configUUID))
                .doOnComplete(this::setPendingLockCommandAsLockUnlock);
    }

    @Override
    public void stopScanning() {
        bluetoothServiceClient.stopScan();
    }

    @Override
    public void verifyLockPermission(UUID hardwareDeviceId, String certificateSignatureBase64Encoded,
                                     byte[] nonce, LockVerifyPermissionCallback callback) {

    }

    private Observable<Reader.UpgradeState> getNotifyServerUpgradeStateObservable(String configUUID) {
        // Deferring reads upgradeInfo only at subscription time, after earlier stages have run,
        // instead of when the chain is built; the request runs on the IO scheduler.
        return Observable.defer(() -> adminClient.putReaderVersion(configUUID, new ReaderVersionInfo(upgradeInfo.getUpgradeVersion()))
                .subscribeOn(Schedulers.io())
                .map(response -> Reader.UpgradeState.NOTIFIED_SERVER)
                .toObservable());
    }

    private Observable<Reader.UpgradeState> makeLockStatusQueryObservable(Reader reader) {
        // Waits 25 s once before the first query; each attempt times out after 10 s and retry(2)
        // allows three attempts. So if no bolt reply ever arrives, failure comes after about 25 +
        // 3 × 10 = 55 s.
        return setPendingLockCommandAsLockStatusQuery(reader)
                .timeout(10, TimeUnit.SECONDS)
                .retry(2)
                .delaySubscription(25, TimeUnit.SECONDS)
                .map(hardwareInfo -> {
                    Unilog.i(String.format("UpgradeReader Verifying Reader DeviceVersion: %s, Hardware DeviceVersion: %s", reader.getUpgradedDeviceVersionString(), hardwareInfo.getDeviceVersion()));
                    // Objects.equals tolerates nulls, so two null versions count as a match; a
                    // mismatch throws inside map and reaches subscribers as an error.
                    if (!Objects.equals(reader.getUpgradedDeviceVersionString(), hardwareInfo.getDeviceVersion())) {
                        throw new LockUpgradeFailedException(LockUpgradeFailedException.Reason.IMAGE_NOT_VERIFIED);
                    }
                    return Reader.UpgradeState.IMAGE_VERIFIED;
                })
                .toObservable();
    }
}
