/*
 * Handles login, registration and logout over a network `UserClient`, keeping the resulting
 * session in a clearable store. Login and register return lazy Completables. They do network work
 * on the IO scheduler and report to the Android main thread. Each attempt generates fresh key
 * material and sends its public certificate with the credentials. The response, key material and
 * username are then adapted into a `SessionAuthentication` and stored. After a login, the local
 * database is initialized only once the session has been stored.
 */
package com.nortafen.sdk.residential.auth;

import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.residential.auth.network.AuthenticationResponseJson;
import com.nortafen.sdk.residential.auth.network.AuthenticationResponseJsonAdapter;
import com.nortafen.sdk.residential.auth.network.LoginRequestJson;
import com.nortafen.sdk.residential.auth.network.ProfileJson;
import com.nortafen.sdk.residential.auth.network.RegisterRequestJson;
import com.nortafen.sdk.residential.auth.network.UserClient;
import com.nortafen.sdk.residential.error.DuplicateException;
import com.nortafen.sdk.residential.error.NetworkUnavailableException;
import com.nortafen.sdk.residential.error.UnknownErrorException;
import com.nortafen.sdk.support.crypto.CryptoUtils;
import com.nortafen.sdk.support.crypto.KeyMaterial;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

/**
 * Provides logic relating to authentication of the user: login, registration and logout.
 */
public class AuthenticationService {

    /**
     * The device name is sent with every login and registration request.
     */
    private String deviceName;
    private final ClearableDataStore<SessionAuthentication> sessionStore;
    private final UniKeyDatabase database;

    private final UserClient userClient;

    /**
     * The public methods call this before building any Completable, so a missing client fails on
     * the caller's thread and does not reach `onError`.
     */
    private void checkClient() throws IllegalStateException {
        if (userClient == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Completes the emitter only after initialization returns; if `initialize` throws, completion
     * is skipped and the exception goes to the caller.
     */
    private void initializeDatabase(CompletableEmitter emitter) throws Exception {
        database.initialize();
        emitter.onComplete();
    }

    /**
     * Runs inside `Completable.create`, so any exception that escapes, such as one from the
     * adapter, is routed by RxJava to the subscriber's `onError`.
     */
    private void performRegister(String username, String password, UserProfile profile, CompletableEmitter callback) throws Exception {

        // New credentials are made on every attempt, so each registration binds a fresh public
        // certificate to this device.
        final KeyMaterial materials = CryptoUtils.generateCredentials();

        RegisterRequestJson body = new RegisterRequestJson(
                username,
                password,
                deviceName,
                materials.getPublicCertificate(),
                new ProfileJson(profile.getFirstName(), profile.getLastName())
        );

        try {
            Response<AuthenticationResponseJson> response = userClient.register(body).execute();
            // The adapter needs the same key material sent in the request so the stored session
            // matches the certificate the server received.
            SessionAuthentication authtoken = new AuthenticationResponseJsonAdapter().adapt(response, materials, username);
            // Registration stores the session without waiting on the store and does not initialize
            // the database, unlike login.
            sessionStore.store(authtoken).subscribe();
            callback.onComplete();
        } catch (IOException e) {
            // Network I/O failures reach subscribers as `NetworkUnavailableException`, keeping the
            // original as the cause.
            callback.onError(new NetworkUnavailableException(e));
        }
    }

    private void performLogin(String username, String password, CompletableEmitter callback) throws Exception {
        final KeyMaterial materials = CryptoUtils.generateCredentials();

        LoginRequestJson body = new LoginRequestJson(
                username,
                password,
                deviceName,
                materials.getPublicCertificate()
        );

        try {
            Response<AuthenticationResponseJson> response = userClient.login(body).execute();
            SessionAuthentication authtoken = new AuthenticationResponseJsonAdapter().adapt(response, materials, username);

            // Initialization runs in the store's success callback, so the database is set up only
            // after the session is saved; a store failure goes straight to `onError`.
            sessionStore.store(authtoken).subscribe(() -> {
                try {
                    initializeDatabase(callback);
                } catch (Exception e) {
                    callback.onError(e);
                }
            }, callback::onError);

        } catch (IOException e) {
            callback.onError(new NetworkUnavailableException(e));
        } catch (DuplicateException e) {
            callback.onError(new UnknownErrorException());
        }
    }


    @Inject
    public AuthenticationService(UserClient userClient,
                                 @Named("deviceName") String deviceName,
                                 ClearableDataStore<SessionAuthentication> sessionStore,
                                 UniKeyDatabase db) {
        this.userClient = userClient;
        this.deviceName = deviceName;
        this.sessionStore = sessionStore;
        database = db;
    }

    /**
     * Blocks the calling thread until the store yields its value, so calling it on the main thread
     * waits on storage.
     */
    public SessionAuthentication getSessionAuthentication() {
        return sessionStore.get().blockingGet();
    }


    /**
     * The null checks and client check throw at once; the login itself runs only when the returned
     * Completable is subscribed.
     */
    public Completable login(String username, String password) {
        Objects.requireNonNull(username);
        Objects.requireNonNull(password);
        checkClient();
        return Completable.create(cb -> performLogin(username, password, cb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the stored session authentication.
     */
    public void logout() {
        // Clears the stored session synchronously and makes no server call.
        checkClient();
        sessionStore.clear();
    }


    /**
     * Like login, the work is deferred until subscription and delivered on the main thread.
     */
    public Completable register(String username, String password, UserProfile profile) {

        Objects.requireNonNull(username);
        Objects.requireNonNull(password);
        Objects.requireNonNull(profile);
        checkClient();

        return Completable.create(cb -> performRegister(username, password, profile, cb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
