/*
 * Registers an RPU with the server. createConnection sends a JSON object with the fixed name "My
 * RPU", the session certificate and the firmware version to /Rpus/<rpuId>, with integer argument 1
 * and authenticated headers. handleResponse only logs the reply payload. Because both broadcast
 * getters are overridden, UniKeyRequest's success and failure handlers then send the SUCCESS or
 * FAIL intent without extras.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import org.json.JSONObject;

public class RPUCreateRequest extends UniKeyRequest<JSONObject>
{
    //Request identity variables
    public static final String NAME = "RPUCreateRequest";
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    //Request specific parameters
    private String sessionCertificate;
    private String firmwareVersion;
    private String rpuId;

    /**
     * Default constructor
     * @param sessionCertificate The session certificate
     * @param firmwareVersion The firmware version of the RPU
     * @param rpuId The ID of the RPU
     */
    public RPUCreateRequest(String sessionCertificate, String firmwareVersion, String rpuId)
    {
        this.sessionCertificate = sessionCertificate;
        this.firmwareVersion = firmwareVersion;
        this.rpuId = rpuId;
    }

    //
    // UniKeyRequest abstract implementation
    //

    @Override
    public UniKeyConnection createConnection(Context context)
    {
        UniKeyConnection connection = null;
        try
        {
            JSONObject rpu = new JSONObject();
            rpu.put("name", "My RPU");
            // A null certificate or version drops that key from the object, since org.json removes
            // keys put with null.
            rpu.put("sessionCertificate", sessionCertificate);
            rpu.put("firmwareVersion", firmwareVersion);
            // Logs the RPU id and the full body, certificate included, at verbose level.
            Log.verbose(rpuId + " " +rpu.toString());
            connection = new UniKeyConnection(context, "/Rpus/" + rpuId, rpu.toString(),
                                              1,
                                              new AuthenticatedHeaderProvider(requestConfig, context),
                                              requestConfig);

        }
        catch (Exception e)
        {
            // On any exception the connection stays null, and the callable in UniKeyRequest stops
            // without a result broadcast.
            Log.wtf("Dang it Alex!", e);
        }
        return connection;
    }

    @Override
    public String getFailureBroadcast()
    {
        return FAILURE_BROADCAST;
    }

    @Override
    public String getSuccessBroadcast()
    {
        return SUCCESS_BROADCAST;
    }

    @Override
    public void handleResponse(Context context, KevoResponse<JSONObject> response)
    {
        // After a timeout the response is null, so nothing is logged and only the base FAIL
        // broadcast follows.
        if (response != null) {
            JSONObject payload = response.getPayload();
            Log.verbose(payload.toString());
        }
    }
}
