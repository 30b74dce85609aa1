/*
 * Describes an authenticated request that sends one lock history certificate to the server for its
 * lock. The constructor copies the lock id and the base64 certificate out of a
 * LockHistoryCertResult. createConnection later turns them into a JSON body, a lock-specific route
 * and a UniKeyConnection with authenticated headers.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PostLockHistoryRequest extends UniKeyRequest<JSONObject> {
    private final String lockId;
    private final String base64Cert;

    public PostLockHistoryRequest(final LockHistoryCertResult lockHistoryCertResult) {
        // requireNonNull throws NullPointerException at this point, so a request never exists
        // without both values set.
        lockId = Objects.requireNonNull(lockHistoryCertResult.getLockId());
        base64Cert = Objects.requireNonNull(lockHistoryCertResult.getBase64EncodedLockHistoryCert());
    }

    @Override
    public UniKeyConnection createConnection(final Context context) {
        // Stays null if building the JSON throws. The exception is only logged, and the connection
        // is still created with that null body.
        String postData = null;
        try {
            postData = new JSONObject().put("certificate", base64Cert).toString();
        } catch (JSONException jsonException) {
            Unilog.e(jsonException, "Error occurred while attempting to put the LIC in a JSON object!");
        }

        // For a lock id of abc, the route is /Locks/abc/History.
        String route = String.format("/Locks/%s/History", lockId);

        final AuthenticatedHeaderProvider headerProvider = new AuthenticatedHeaderProvider(requestConfig, context);

        // 1 is the POST request method
        return new UniKeyConnection(context,
                route,
                postData,
                1,
                headerProvider,
                requestConfig);
    }

    @Override
    public String getFailureBroadcast() {
        return null;
    }

    @Override
    public String getSuccessBroadcast() {
        return null;
    }
}
