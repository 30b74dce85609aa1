package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.legacy.model.Ekey;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UniKey Kevo Request that attempts to bind the selected lock to
 * an account which is not the currently logged-in account.
 */
public class KevoLockSendEkeyRequest extends UniKeyRequest {

    /**
     * Broadcast when this request returns a response back
     * from the server.
     */
    public static final String SUCCESS_BROADCAST = "com.nortafen.kevo.request.KevoLockSendEkeyRequest.SUCCESS";

    /**
     * Broadcast when this request fails to return a response
     * from the server.
     */
    public static final String FAILURE_BROADCAST = "com.nortafen.kevo.request.KevoLockSendEkeyRequest.FAIL";

    /**
     * String key where you can extract the error string json body from this request,
     * which may include useful information.
     */
    public static final String ERROR_JSON = "errorJson";

    private final Ekey ekey;

    /**
     * Constructor.
     *
     * @param ekey The lock send key object containing the lock id and email address
     * to bind the lock to.
     */
    public KevoLockSendEkeyRequest(Ekey ekey) {
        // Fields of the ekey are read only when createConnection runs, not here.
        this.ekey = ekey;
    }

    @Override
    public String getSuccessBroadcast() {
        return SUCCESS_BROADCAST;
    }

    @Override
    public String getFailureBroadcast() {
        return FAILURE_BROADCAST;
    }

    /**
     * Posts the body to /Locks/<lockId>/Permissions; a lock id of abc gives
     * /Locks/abc/Permissions.
     */
    @Override
    public UniKeyConnection createConnection(Context context) {
        JSONObject jsonBody = buildRequestBody(ekey);

        return new UniKeyConnection(context,
                "/Locks/" + ekey.getLockId() + "/Permissions",
                jsonBody.toString(),
                1,
                new AuthenticatedHeaderProvider(requestConfig, context),
                requestConfig);
    }

    /**
     * Static so the body can be checked without a context. Android's JSONObject.put removes the
     * key when given null, so a null message, start or end is left out of the body rather than
     * sent as JSON null.
     */
    @NonNull
    @VisibleForTesting
    public static JSONObject buildRequestBody(Ekey ekey) {

        final String permissionType = ekey.getPermissionType();
        final String message = ekey.getMessage();
        final String start = ekey.getStart();
        final String end = ekey.getEnd();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("toUsername", ekey.getEmail());
            jsonBody.put("name", ekey.getLockName());
            jsonBody.put("type", permissionType);
            jsonBody.put("message", message);
            jsonBody.put("start", start);
            jsonBody.put("end", end);
        } catch (JSONException e) {
            Unilog.wtf("Unable to build request body.");
        }
        return jsonBody;
    }

    /**
     * The server's error payload, if any, travels as a string under ERROR_JSON; with no payload
     * the failure broadcast carries no extras.
     */
    @Override
    public void handleFailure(Context context, UniKeyRequest request, KevoResponse payload) {
        Intent intent = new Intent(getFailureBroadcast());
        Object objectOfString = payload.getPayload();
        if (objectOfString != null) {
            intent.putExtra(ERROR_JSON, objectOfString.toString());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
