package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Request to change the name of a permission
 */
public class LockChangeNameRequest extends UniKeyRequest<JSONObject>
{
    //Request identity variables
    public static final String NAME = "LockChangeNameRequest";
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

    //Request specific parameters
    private String lockId;
    private String name;
    private String permissionId;

    /**
     * Constructs the request
     * @param lock_id Id of the lock to tweak the permission for
     * @param name The new name of the permission
     * @param permission_id The permission id to tweak the name for
     */
    public LockChangeNameRequest(UUID lock_id, String name, String permission_id)
    {
        this.lockId = lock_id.toString();
        this.name = name;
        this.permissionId = permission_id;
    }

    //
    // UniKeyRequest abstract implementation
    //
    @Override
    public UniKeyConnection createConnection(Context context)
    {
        UniKeyConnection connection = null;
        JSONObject request_object = null;
        try
        {
            request_object = new JSONObject();
            // A null name removes the key, so the body becomes "{}".
            request_object.put("name", name);
            String request_body = request_object.toString();
            String endpoint = "/Locks/" + lockId + "/Permissions/" + permissionId;
            connection = new UniKeyConnection(context,
                    endpoint,
                    request_body,
                    2,
                    new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
        }
        catch (Exception ignore) { }
        return connection;
    }

    @Override
    public String getFailureBroadcast() { return FAILURE_BROADCAST; }

    @Override
    public String getSuccessBroadcast() { return SUCCESS_BROADCAST; }
}
