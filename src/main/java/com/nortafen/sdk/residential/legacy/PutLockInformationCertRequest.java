/*
 * Uploads a lock's base64-encoded lock information certificate to the server. The constructor
 * takes the lock ID and certificate from a LockInformationCertResult. createConnection wraps the
 * certificate under the key "certificate" and targets a path built from the lock ID.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PutLockInformationCertRequest extends UniKeyRequest<JSONObject> {

    protected static final String STI_JSON_KEY = "serverTimingInformationCertificate";

    private final String lockId;
    private final String base64LockInfoCert;

    public PutLockInformationCertRequest(@NonNull LockInformationCertResult licResult) {
        // requireNonNull throws NullPointerException at construction if either value is missing,
        // so a built request always holds both.
        lockId = Objects.requireNonNull(licResult.getLockId());
        base64LockInfoCert = Objects.requireNonNull(licResult.getBase64EncodedLockInfoCert());
    }

    @Override
    public String getSuccessBroadcast() {
        // Both broadcast actions are null, so this request announces no result through broadcasts.
        return null;
    }

    @Override
    public String getFailureBroadcast() {
        return null;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        String strBody = null;

        try {
            strBody = new JSONObject()
                    .put("certificate", base64LockInfoCert)
                    .toString();
        } catch (JSONException e) {
            // If JSON building fails, strBody stays null and a connection is still built and
            // returned with that null body.
            Unilog.e("Error occured while attempting to put the LIC in a JSON object!");
        }

        return new UniKeyConnection(context,
                "/Locks/" + lockId + "/Communications",
                strBody,
                2,
                new AuthenticatedHeaderProvider(requestConfig, context),
                requestConfig);
    }
}
