/*
 * Fetches the signed-in user's keys from the permissions endpoint and keeps the last good result
 * in memory, so later failures can fall back to it. retrieveKeys reads the session from
 * SdkDataStore and checks it. It then sends the cached ETag and push token with the request,
 * converts the response through LockJsonAdapter, and passes the raw response to the data store to
 * be persisted. The keys and etag fields persist between calls, so each request depends on what
 * the previous successful call stored.
 */
package com.nortafen.sdk.residential.key;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.error.DuplicateException;
import com.nortafen.sdk.residential.error.LimitReachedException;
import com.nortafen.sdk.residential.error.NetworkUnavailableException;
import com.nortafen.sdk.residential.error.NotAuthorizedException;
import com.nortafen.sdk.residential.error.UnknownErrorException;
import com.nortafen.sdk.residential.key.network.LockJsonAdapter;
import com.nortafen.sdk.residential.key.network.MultiLock;
import com.nortafen.sdk.residential.key.network.NoNewDataException;
import com.nortafen.sdk.residential.key.network.PermissionClient;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.Unilog;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class KeyService {

    private final LockJsonAdapter lockJsonAdapter = new LockJsonAdapter();

    private final SdkDataStore dataStore;
    private final PermissionClient permissionClient;

    /**
     * Last key set from a successful fetch. It is null until one succeeds, and it is the fallback
     * when a later fetch yields no new data or hits an I/O error.
     */
    @Nullable
    private Collection<Key> keys;

    /**
     * Push token sent as a request header; null until setFCMToken is called.
     */
    @Nullable
    private String fcmToken;

    /**
     * Etag response header from the last successful fetch, sent back on the next request. It is
     * null on the first call, and Retrofit then leaves the header off.
     */
    @Nullable
    private String etag;

    @Inject
    public KeyService(SdkDataStore dataStore, PermissionClient permissionClient) {
        this.dataStore = dataStore;
        this.permissionClient = permissionClient;
    }

    /**
     * Rejects a missing session, a session without a certificate, or a missing PermissionClient,
     * so retrieveKeys never dereferences a null session.
     */
    private void checkAuthentication(SessionAuthentication sessionAuthentication) throws NotAuthorizedException {

        if (sessionAuthentication == null || sessionAuthentication.getCertificate() == null ||
                permissionClient == null) {
            throw new NotAuthorizedException();
        }
    }

    public void setFCMToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @SuppressLint("CheckResult")
    @NonNull
    public Collection<Key> retrieveKeys() throws NetworkUnavailableException, UnknownErrorException, NotAuthorizedException {

        // Blocks the calling thread until the data store yields the session.
        SessionAuthentication sessionAuthentication =
                dataStore.getSessionAuthentication().blockingGet();
        checkAuthentication(sessionAuthentication);


        Call<MultiLock> call = permissionClient.getPermissions(etag,
                fcmToken, sessionAuthentication.getUserId());

        Response<MultiLock> response;

        try {
            // Synchronous network call, so callers must be off Android's main thread, where
            // network I/O is disallowed.
            response = call.execute();
            keys = lockJsonAdapter.adaptMultiLockResponse(sessionAuthentication, response);
            // Set only after the response was adapted, so a response that fails adaptation leaves
            // the previous ETag in place.
            etag = response.headers().get("Etag");

            //Store the keys in the DB
            dataStore.getStoreKeysCompletable(response).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    Unilog.i("Storing keys from network response");
                }

                @Override
                public void onComplete() {
                    Unilog.i("Successfully stored keys");
                }

                @Override
                public void onError(Throwable throwable) {
                    Unilog.e(throwable);
                }
            });

            // Callers get a read-only view and cannot alter the cached collection.
            return Collections.unmodifiableCollection(keys);
        } catch (NoNewDataException e) {
            if (keys == null) {
                throw new UnknownErrorException();
            } else {
                return Collections.unmodifiableCollection(keys);
            }
        } catch (DuplicateException | LimitReachedException e) {
            // Both conditions reach callers only as UnknownErrorException.
            throw new UnknownErrorException();
        } catch (IOException e) {

            // On an I/O failure the cached keys are served offline; only a fetch with no earlier
            // success surfaces NetworkUnavailableException, with the cause attached.
            if (keys == null) {
                throw new NetworkUnavailableException(e);
            } else {
                return Collections.unmodifiableCollection(keys);
            }
        }
    }
}
