/*
 * Fetches the device credentials from the network, then fetches the permissions of each credential
 * whose status is CREATED and stores them locally. get() is the entry point: it calls
 * getPermissionsForDeviceCredentialsSingle, which calls getCredentialPermissionResponsePairSingle
 * once for each CREATED credential. Once every permission has arrived, the cached shared secrets
 * and stored permissions are pruned against the hardware IDs just received. After that, each
 * permission is saved. The caller gets back the full credential list it was given, including
 * credentials that are not CREATED. Any failure is logged and turns into an empty completion
 * rather than an error.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.network.wallet.values.Permission;
import com.nortafen.sdk.common.Pair;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.rxadapter.Notification;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkDeviceCredentialDataSource implements DataSource<List<DeviceCredential>> {
    private final DeviceCredentialClient deviceCredentialClient;
    private final UniKeyDatabase uniKeyDatabase;
    private final SdkDataStore sdkDataStore;

    @Inject
    public NetworkDeviceCredentialDataSource(
            DeviceCredentialClient deviceCredentialClient,
            UniKeyDatabase uniKeyDatabase,
            SdkDataStore sdkDataStore
    ) {
        this.deviceCredentialClient = deviceCredentialClient;
        this.uniKeyDatabase = uniKeyDatabase;
        this.sdkDataStore = sdkDataStore;
    }

    /**
     * Expands one credential's permission list into one (credential, permission) pair per
     * permission. An empty list from the client yields no pairs for that credential.
     */
    private Observable<Pair<DeviceCredential, Permission>> getCredentialPermissionResponsePairSingle(DeviceCredential deviceCredential) {
        return this.deviceCredentialClient.getPermissions(deviceCredential.getId())
                .flatMapObservable(Observable::fromIterable)
                .map((permission) -> new Pair<>(deviceCredential, permission));
    }

    /**
     * flatMap merges the per-credential streams, so pairs arrive in no fixed order. If any
     * permission request fails, the whole chain errors before any pruning or saving happens.
     */
    private Single<List<DeviceCredential>> getPermissionsForDeviceCredentialsSingle(List<DeviceCredential> deviceCredentials) {
        return Observable.fromIterable(deviceCredentials)
                .filter(deviceCredential -> deviceCredential.getStatus() == DeviceCredential.CredentialStatus.CREATED)
                .flatMap(this::getCredentialPermissionResponsePairSingle)
                .toList()
                .doOnSuccess(responsePairs -> {
                    if (!responsePairs.isEmpty()) {
                        // Keys are hardware IDs. If two permissions share a hardware ID, the one
                        // that arrives later overwrites the earlier entry.
                        Map<String, String> validDeviceIdToPermissionId = new HashMap<>();
                        for (Pair<DeviceCredential, Permission> responsePair : responsePairs) {
                            validDeviceIdToPermissionId.put(responsePair.second.getHardwareId(), responsePair.second.getId());
                        }

                        // UUID.fromString throws IllegalArgumentException on a malformed hardware
                        // ID, which fails the chain before anything is cleared. blockingGet
                        // returns at once because the source is an in-memory set.
                        List<UUID> validHardwareIds = Observable
                                .fromIterable(validDeviceIdToPermissionId.keySet())
                                .map(UUID::fromString)
                                .toList().blockingGet();

                        // Pruning runs before the saves below, so the permissions saved next are
                        // not removed by this step.
                        this.sdkDataStore.clearCachedSharedSecrets(validHardwareIds);
                        this.uniKeyDatabase.removeMissingPermissionsAndSharedSecrets(validDeviceIdToPermissionId);
                    } else {
                        // No permissions left: clear all cached secrets and stored permissions
                        this.sdkDataStore.clearCachedSharedSecrets(Collections.emptyList());
                        this.uniKeyDatabase.removeAllPermissionsAndSharedSecrets();
                    }
                }).flatMapObservable(Observable::fromIterable)
                .doOnNext((deviceCredentialResponsePair) -> {
                    Permission permission = deviceCredentialResponsePair.second;
                    // Runs once for each pair that survived the filter. With no pairs, nothing is
                    // saved.
                    this.uniKeyDatabase.savePermission(permission);
                }).reduce(Notification.INSTANCE, (x, y) -> x)
                .map((x) -> deviceCredentials);
    }

    /**
     * The Maybe completes empty, with no value, if getCredentials completes empty or if any step
     * fails. The failure is reported through Unilog.wtf under DATA_FAILURE.
     */
    @Override
    public Maybe<List<DeviceCredential>> get() {
        return this.deviceCredentialClient.getCredentials()
                .flatMap(deviceCredentials ->
                        this.getPermissionsForDeviceCredentialsSingle(deviceCredentials).toMaybe()
                )
                .doOnError(e ->
                        Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error")
                )
                .onErrorComplete();
    }
}
