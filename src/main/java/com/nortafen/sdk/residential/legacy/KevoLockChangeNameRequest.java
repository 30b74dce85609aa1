/*
 * Lock rename request whose response handler writes a successful response payload to the local
 * lock and permission store.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.request.LockChangeNameRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import java.util.UUID;

import org.json.JSONObject;

/**
 * This is the kevo-specific version of the lock change name request.
 *
 */
public class KevoLockChangeNameRequest extends LockChangeNameRequest {

    private final LockAndPermissionStore lockStore;

    /**
     * The firstName and permissionId arguments go straight to the parent; lockStore is kept only
     * for response handling.
     */
    public KevoLockChangeNameRequest(UUID lockId, String firstName, String permissionId, LockAndPermissionStore lockStore) {
        super(lockId, firstName, permissionId);
        this.lockStore = lockStore;
    }

    @Override
    public void handleResponse(Context context, KevoResponse<JSONObject> response) {
        // Null and unsuccessful responses are ignored, so the local store keeps its previous lock
        // data when the rename fails.
        if (response != null && response.getSuccess()) {
            final JSONObject payload = response.getPayload();
            lockStore.persist(payload, false);
        }
    }
}
