/*
 * Sends a lock's challenge certificate to the server for a permission check and reports the
 * outcome through local broadcasts. The constructor captures the lock ID, permission ID and
 * certificate, and createConnection wraps the certificate in a JSON body sent to a path built from
 * the lock and permission IDs. handleResponse turns the reply into a success or failure intent
 * that carries the permission ID and substatus code. ServerVerificationBroadcastReceiver filters
 * on the two action strings defined here.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class KevoLockVerifyPermissionRequest extends UniKeyRequest<JSONObject> {

    public static final String NAME = "LockVerifyPermissionRequest";
    public static final String EXTRA_SUBSTATUS_CODE = "substatusCode";
    public static final String EXTRA_PERMISSION_ID = "permissionId";

    /**
     * Both action strings come from NAME through the base class helpers, so renaming NAME changes
     * what every receiver must filter on.
     */
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    private String challengeCertificate;
    private String lockId;
    private String permissionId;

    public KevoLockVerifyPermissionRequest(UUID lockId, String permId, String challengeCertificate) {
        // The lock ID is kept as a string and parsed back with UUID.fromString when the success
        // intent is built; a null UUID argument throws here.
        this.lockId = lockId.toString();
        this.permissionId = permId;
        this.challengeCertificate = challengeCertificate;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection = null;

        try {
            JSONObject jsonBody = new JSONObject()
                    .put("challengeCertificate", challengeCertificate);

            connection = new UniKeyConnection(context,
                    "/Locks/" + lockId + "/Permissions/" + permissionId + "/Verify",
                    jsonBody.toString(),
                    2,
                    new AuthenticatedHeaderProvider(requestConfig, context),
                    requestConfig);
        } catch (Exception e) {
            // Any failure while building the body or connection is only logged, and null is
            // returned, so the caller must cope with a null connection.
            Unilog.wtf(e);
        }

        return connection;
    }

    @Override
    public void handleResponse(Context context, @Nullable KevoResponse<JSONObject> response) {
        final LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);

        // A null response sends no broadcast at all, so listeners hear neither success nor
        // failure.
        if (response != null) {
            JSONObject body = response.getPayload();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PERMISSION_ID, permissionId);
            intent.putExtra(EXTRA_SUBSTATUS_CODE, response.getSubStatusCode());
            if (response.getSuccess()) {
                intent.setAction(SUCCESS_BROADCAST);
                // If challengeHash is missing, the exception skips both puts, since the lock ID
                // comes second, yet the success intent is still broadcast without these two
                // extras.
                try {
                    intent.putExtra(
                            "com.nortafen.kevo.LOCK_CHALLENGE_CERT_KEY",
                            body.getString("challengeHash"));
                    intent.putExtra(
                            "com.nortafen.kevo.LOCK_ID_KEY",
                            UUID.fromString(lockId));
                } catch (JSONException e) {
                    Unilog.e("VerifyPermissionRequest failed: ", e);
                }
            } else {
                intent.setAction(FAILURE_BROADCAST);
            }
            bm.sendBroadcast(intent);
        }
    }
}
