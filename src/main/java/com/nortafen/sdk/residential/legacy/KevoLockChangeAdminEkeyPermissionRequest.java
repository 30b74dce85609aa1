/*
 * Extends the admin ekey permission change request: after the parent handles the response, a
 * successful payload is also written to the local lock and permission store.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.request.LockChangeAdminEkeyPermissionRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import java.util.UUID;

import org.json.JSONObject;

/**
 * This is the kevo-specific version of the lock change admin ekey permission request.
 *
 */
public class KevoLockChangeAdminEkeyPermissionRequest extends LockChangeAdminEkeyPermissionRequest{

    private final LockAndPermissionStore lockStore;

    /**
     * Lock id, first name and permission id go straight to the parent; lockStore is kept only for
     * response handling.
     */
    public KevoLockChangeAdminEkeyPermissionRequest(UUID lockId, String firstName, String permissionId,LockAndPermissionStore lockStore) {
        super(lockId, firstName, permissionId);
        this.lockStore = lockStore;
    }

    @Override
    public void handleResponse(Context context, KevoResponse<JSONObject> response) {
        // Parent handling runs first, whatever the outcome; the store is written only when a
        // response exists and reports success.
        super.handleResponse(context, response);
        if (response != null && response.getSuccess()) {
            final JSONObject payload = response.getPayload();
            lockStore.persist(payload, false);
        }
    }
}
