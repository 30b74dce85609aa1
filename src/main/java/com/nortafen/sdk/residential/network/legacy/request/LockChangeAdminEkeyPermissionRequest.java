/*
 * Builds a request that sets a permission's type on a lock. The body is {"type": <type>}, sent to
 * the path from getEndPoint with integer argument 2 and authenticated headers. Broadcast names are
 * fixed when the class loads. Subclasses may override getEndPoint to target another path while
 * reusing the same body.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import java.util.UUID;

import org.json.JSONObject;

public abstract class LockChangeAdminEkeyPermissionRequest extends UniKeyRequest<JSONObject>
{
    public static final String NAME = "LockChangeAdminEkeyPermissionRequest";
    /**
     * Evaluated once at class initialization, giving
     * "com.nortafen.kevo.request.LockChangeAdminEkeyPermissionRequest.FAIL".
     */
    public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
    public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);
    protected String mLockID;
    protected String mPermissionID;
    protected String mPermissionType;

    //
    // Constructor
    //

    /**
     * Default constructor
     * @param lock_id UUID of the lock
     * @param permission_id ID of the permission
     * @param permission_type Type of permission
     */
    public LockChangeAdminEkeyPermissionRequest(UUID lock_id, String permission_id, String permission_type)
    {
        // A null lock_id throws NullPointerException here.
        this.mLockID = lock_id.toString();
        this.mPermissionID = permission_id;
        this.mPermissionType = permission_type;
    }

    //
    // UniKeyRequest Implementation
    //
    @Override
    public UniKeyConnection createConnection(Context context)
    {
        UniKeyConnection rv = null;
        try {
            JSONObject request_object = new JSONObject();
            // org.json drops a key whose value is null, so a null type sends "{}".
            request_object.put("type", mPermissionType);
            String request_body = request_object.toString();

            rv = new UniKeyConnection(
                    context,
                    getEndPoint(),
                    request_body,
                    2,
                    new AuthenticatedHeaderProvider(requestConfig, context),
                    requestConfig);
        } catch (Exception ignore) {}
        // Any exception leaves rv null; UniKeyRequest's callable then logs a null connection and
        // returns without calling either handler, so no broadcast is sent.
        return rv;
    }

    @Override
    public String getSuccessBroadcast()
    {
        return SUCCESS_BROADCAST;
    }

    @Override
    public String getFailureBroadcast()
    {
        return FAILURE_BROADCAST;
    }

    //
    // Subclass Virtual Interface
    //
    public String getEndPoint() { return "/Locks/" + mLockID + "/Permissions/" + mPermissionID; }
}
