/*
 * Registers this device with the wallet backend, stores the resulting account and key material,
 * and manages the push-notification token and the device's credential list. registerDevice
 * generates key material and sends its public certificate with the Android ID. On success it
 * persists the account and the server-signed key material, then tries to register any stored push
 * token. That token sits in the shared-preference store under one key that both notification paths
 * read and write. It counts as pending while non-null and is cleared only after
 * registerStoredNotificationToken succeeds. Credential reads and reconciliation go to the synced
 * data store and the reconcile use case.
 */
package com.nortafen.sdk.commercial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;
import com.nortafen.sdk.commercial.network.wallet.values.Authentication;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredentialCreateRequest;
import com.nortafen.sdk.commercial.network.wallet.values.FcmToken;
import com.nortafen.sdk.commercial.network.wallet.values.PostCredentialsResponse;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials;
import com.nortafen.sdk.common.UniKeyException;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.sync.DataEvent;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.support.crypto.CryptoUtils;
import com.nortafen.sdk.support.crypto.KeyMaterial;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.HttpException;

@Singleton
public class DeviceCredentialService {
    public static final String RECONCILIATION_NOTIFICATION_KEY = "com.nortafen.data";

    private final DeviceRegistrationClient deviceRegistrationClient;
    private final DeviceCredentialClient deviceCredentialClient;
    private final DeviceNotificationsClient deviceNotificationsClient;
    private final AccountStore accountStore;
    private final UniKeyDatabase uniKeyDatabase;
    private final SharedPreferenceStore tokenStore;
    private final Context context;
    private final DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore;
    private final ReconcileCredentials reconcileCredentials;

    @SuppressLint("CheckResult")
    @Inject
    public DeviceCredentialService(DeviceRegistrationClient deviceRegistrationClient,
                            DeviceCredentialClient deviceCredentialClient,
                            DeviceNotificationsClient deviceNotificationsClient,
                            AccountStore accountStore,
                            DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore,
                            UniKeyDatabase uniKeyDatabase,
                            SharedPreferenceStore tokenStore,
                            Context context,
                            ReconcileCredentials reconcileCredentials) {
        this.deviceRegistrationClient = deviceRegistrationClient;
        this.deviceCredentialClient = deviceCredentialClient;
        this.deviceNotificationsClient = deviceNotificationsClient;
        this.accountStore = accountStore;
        this.deviceCredentialSyncedDataStore = deviceCredentialSyncedDataStore;
        this.uniKeyDatabase = uniKeyDatabase;
        this.tokenStore = tokenStore;
        this.context = context;
        this.reconcileCredentials = reconcileCredentials;
    }

    /**
     * Only HTTP failures are wrapped in UniKeyException so callers see the SDK's error type; every
     * other throwable is passed through unchanged.
     */
    private Throwable handleRegisterCredentialError(Throwable t) {
        if (t instanceof HttpException) {
            return new UniKeyException((Exception) t);
        }
        return t;
    }

    /**
     * The token is read when this method is called, not when the returned Completable is
     * subscribed, so a token stored after the call is not picked up by it; with no stored token
     * nothing is sent and it completes at once.
     */
    private Completable registerStoredNotificationToken() {
        String tokenData = tokenStore.getData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN");
        if (tokenData != null) {
            // doOnError only logs, so the failure still reaches the subscriber and the token stays
            // stored for a later attempt.
            return deviceNotificationsClient.registerFcmToken(new FcmToken(tokenData))
                    .doOnError(Unilog::e)
                    .doOnComplete(() -> {
                        Unilog.i(UnikeyLogTags.UNIKEY_SDK, "FCM token registration succeeded");
                        removePendingNotificationToken();
                    });
        } else {
            Unilog.w("Call requestNotificationTokenRegistration to register token with UniKey servers");
            return Completable.complete();
        }
    }

    /**
     * A device counts as registered once an account is stored, which registerDevice does on its
     * first successful creation.
     */
    public boolean isDeviceRegistered() {
        return accountStore.hasAccount();
    }

    /**
     * Responsible for checking to see if we have registered a notification token yet.
     *
     * @return True if token awaits registration, false otherwise.
     */
    public boolean isNotificationTokenRegistrationPending() {
        // If this key returns a nonnull value, a token has already been saved
        return tokenStore.getData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN") != null;
    }

    /**
     * After a call to this function you should have an up-to-date list of device credentials.
     */
    public Completable reconciliationNotificationReceived() {
        Unilog.i(UnikeyLogTags.DATA_STATE, "Refreshing Credentials");
        return this.reconcileCredentials.invoke();
    }

    public Observable<DataEvent<List<DeviceCredential>>> getCredentials() {
        return deviceCredentialSyncedDataStore.getCredentials();
    }

    /**
     * Returns a single event instead of a stream, passing the refresh flag straight to the synced
     * store.
     */
    public Single<DataEvent<List<DeviceCredential>>> getCredentials(boolean refresh) {
        return deviceCredentialSyncedDataStore.getCredentials(refresh);
    }

    /**
     * Returns the raw post response without refreshing the local credential list; redeemCredential
     * does both.
     */
    @Deprecated
    public Single<PostCredentialsResponse> registerCredential(String credential) {
        return deviceCredentialClient
                .postCredentials(new DeviceCredentialCreateRequest(credential))
                .onErrorResumeNext(e -> Single.error(handleRegisterCredentialError(e)));
    }

    /**
     * Because the error mapping sits after flatMap, HTTP failures from either the post or the
     * forced refresh become UniKeyException; the post response is discarded and only the refreshed
     * list is emitted.
     */
    public Single<DataEvent<List<DeviceCredential>>> redeemCredential(String credential) {
        return deviceCredentialClient
                .postCredentials(new DeviceCredentialCreateRequest(credential))
                .flatMap(response -> getCredentials(true))
                .onErrorResumeNext(e -> Single.error(handleRegisterCredentialError(e)));
    }

    public Completable registerDevice() {
        // Key material is generated and the Android ID read as soon as registerDevice is called,
        // before subscription, so each call creates new material even if the Completable is never
        // subscribed.
        final KeyMaterial material = CryptoUtils.generateCredentials();
        final String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final DeviceRegistrationClient.DeviceRegistrationRequest request =
                new DeviceRegistrationClient.DeviceRegistrationRequest(
                        material.getPublicCertificate(), androidId);
        final Completable registerCredentials = deviceRegistrationClient
                .createDevice(request)
                .doOnSuccess(response -> {
                    // With an account already stored, the server response and the freshly
                    // generated material are dropped, so an earlier registration is never
                    // overwritten.
                    if (isDeviceRegistered()) {
                        return;
                    }

                    // An exception thrown anywhere in this handler becomes the error of the
                    // returned Completable.
                    final Authentication auth = response.getAuthentication();
                    // The account gets empty strings for its first two fields and the id and
                    // shared secret from the server's authentication block.
                    accountStore.store(Account.unsafeCreateAccount("", "",
                            auth.getId(), auth.getSharedSecret()));
                    // The database is initialized before the device record is written; the stored
                    // material carries the server-signed certificate in place of the locally
                    // generated public one.
                    uniKeyDatabase.initialize();
                    final KeyMaterial managed = material
                            .withPublicCertificate(response.getSignedCertificate());
                    uniKeyDatabase.persistDevice(managed);
                })
                .ignoreElement();
        // Token failures are logged and swallowed by onErrorComplete, so registerDevice fails only
        // when device creation or the storing step fails. The token Completable is built here at
        // call time, so it uses whatever token was stored when registerDevice was called.
        return registerCredentials
                .andThen(registerStoredNotificationToken()
                        .doOnError(throwable -> Unilog.e(UnikeyLogTags.UNIKEY_SDK, "Notification token registration failed"))
                        .onErrorComplete());
    }

    /**
     * Registers the stored notification token, or fails if no token is pending.
     */
    public Completable requestNotificationTokenRegistration() {
        // Unlike the overload that takes a token, this fails with an error when nothing is stored.
        if (isNotificationTokenRegistrationPending()) {
            return registerStoredNotificationToken();
        }
        return Completable.error(new Exception("No pending token is available for registration"));
    }

    public void removePendingNotificationToken() {
        // Storing null makes isNotificationTokenRegistrationPending return false.
        tokenStore.setData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN", null);
    }

    /**
     * The token is stored at call time, before subscription, so on an unregistered device it is
     * still picked up by a later registerDevice; that case logs and completes instead of failing.
     * A successful registration here leaves the token stored, so it still reads as pending.
     */
    public Completable requestNotificationTokenRegistration(String fcmToken) {
        // Keep the token stored so it can be registered again later
        tokenStore.setData("UNIKEY_PUSH_NOTIFICATIONS_TOKEN", fcmToken);
        if (isDeviceRegistered()) {
            return deviceNotificationsClient.registerFcmToken(new FcmToken(fcmToken))
                    .doOnError(e -> Unilog.e(UnikeyLogTags.DATA_FAILURE, "Registering with FCM failed: " + e.getMessage()));
        } else {
            Unilog.e(UnikeyLogTags.DATA_FAILURE, "You must register device before registering notification tokens.");
            return Completable.complete();
        }
    }
}
