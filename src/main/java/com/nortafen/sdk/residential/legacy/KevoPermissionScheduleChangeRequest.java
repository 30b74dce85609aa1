/*
 * Sends new start and end values for an existing permission and saves the server's returned record
 * in the local store. The superclass gets the lock ID, the permission ID and the fixed type
 * "TimeLimited", and supplies the path through getEndPoint. This class builds the JSON body from
 * start and end, and on a successful reply hands the payload to the LockAndPermissionStore. It
 * also defines its own broadcast action strings from NAME.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.LockChangeAdminEkeyPermissionRequest;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import java.util.UUID;

import org.json.JSONObject;

public class KevoPermissionScheduleChangeRequest extends LockChangeAdminEkeyPermissionRequest {

    public static final String NAME = "LockChangeTimeLimitedEkeyPermissionRequest";
    public static final String FAILURE_BROADCAST = UniKeyRequest.createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = UniKeyRequest.createSuccessBroadcastString(NAME);

    private String start;
    private String end;
    private final LockAndPermissionStore permissionStore;

    public KevoPermissionScheduleChangeRequest(UUID lockId,
                                               String permissionId,
                                               LockAndPermissionStore permissionStore,
                                               String start,
                                               String end) {
        // The type passed up is fixed, so every instance of this request uses TimeLimited no
        // matter what the permission had before.
        super(lockId,
                permissionId,
                "TimeLimited");

        this.permissionStore = permissionStore;
        this.start = start;
        this.end = end;
    }

    @Override
    public UniKeyConnection createConnection(Context context) {
        UniKeyConnection connection;

        try {
            JSONObject jsonBody = new JSONObject()
                    .put("start", start)
                    .put("end", end);

            connection = new UniKeyConnection(context,
                    getEndPoint(),
                    jsonBody.toString(),
                    2,
                    new AuthenticatedHeaderProvider(requestConfig, context),
                    requestConfig);
        } catch (Exception e) {
            // Unlike the verify request, an exception here is not logged; the caller just gets a
            // null connection.
            connection = null;
        }

        return connection;
    }

    @Override
    public void handleResponse(Context context, @Nullable KevoResponse<JSONObject> response) {
        // A null or unsuccessful response leaves the store untouched, and this override sends no
        // broadcast of its own.
        if(response != null && response.getSuccess()) {
            JSONObject payload = response.getPayload();
            permissionStore.persist(payload, false);
        }
    }

    @Override
    public String getFailureBroadcast() {
        return FAILURE_BROADCAST;
    }

    @Override
    public String getSuccessBroadcast() {
        return SUCCESS_BROADCAST;
    }
}
