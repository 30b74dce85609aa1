/*
 * Fetches firmware for one lock from /Locks/<lockId>/Firmwares with an empty body and integer
 * argument 0, then turns the JSON reply into a local broadcast. handleResponse sends its own
 * SUCCESS intent carrying certificate, image and version as extras, or else a FAIL intent.
 * getSuccessBroadcast and getFailureBroadcast are not overridden, so UniKeyRequest's handlers find
 * null names and add no second intent.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to get firmware update for a lock
 */
public class LockGetFirmwareRequest extends UniKeyRequest<JSONObject>
{
    //Request identity variables
    public static final String NAME = "LockGetFirmwareRequest";
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    //JSON keys
    public static final String CERTIFICATE_JSON_KEY = "certificate";
    /**
     * All three keys must be present as strings in a successful payload; otherwise the FAIL intent
     * is sent instead.
     */
    public static final String IMAGE_JSON_KEY      = "image";
    public static final String VERSION_JSON_KEY    = "version";

    //Request specific parameters
    private String lockId;

    /**
     * Constructs the request
     * @param lockId ID of the lock whose firmware is requested
     */
    public LockGetFirmwareRequest(UUID lockId)
    {
        // Converted once to its text form for the path; a null lockId throws NullPointerException.
        this.lockId = lockId.toString();
    }

    //
    // UniKeyRequest abstract implementation
    //
    @Override
    public UniKeyConnection createConnection(Context context)
    {
        return new UniKeyConnection(context,
                "/Locks/" + lockId + "/Firmwares",
                "",
                0,
                new AuthenticatedHeaderProvider(requestConfig, context),
                requestConfig);
    }

    @Override
    public void handleResponse(Context context, KevoResponse<JSONObject> response)
    {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        Intent success_intent = new Intent(SUCCESS_BROADCAST);
        Intent failure_intent = new Intent(FAILURE_BROADCAST);
        // A null response comes from UniKeyRequest.execute after the 60-second timeout and goes to
        // the FAIL branch.
        if (response != null && response.getSuccess()) {
            try {
                JSONObject payload = response.getPayload();
                // The "certificate" value is stored under the LOCK_FIRMWARE_HEADER_KEY extra.
                success_intent.putExtra("com.nortafen.kevo.LOCK_FIRMWARE_HEADER_KEY", payload.getString(CERTIFICATE_JSON_KEY));
                success_intent.putExtra("com.nortafen.kevo.LOCK_FIRMWARE_IMAGE_KEY", payload.getString(IMAGE_JSON_KEY));
                success_intent.putExtra("com.nortafen.kevo.LOCK_VERSION_KEY", payload.getString(VERSION_JSON_KEY));
                // Sent only after all three getString calls succeed, so receivers never see a
                // partial set of extras.
                manager.sendBroadcast(success_intent);
            } catch (JSONException e) {
                Unilog.e("Failed to parse response!", e);
                manager.sendBroadcast(failure_intent);
            }
        }
        else
        {
            manager.sendBroadcast(failure_intent);
        }
    }
}
