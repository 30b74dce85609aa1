/*
 * Turns the verify-permission broadcasts sent by KevoLockVerifyPermissionRequest into
 * LockVerifyPermissionCallback calls on the protocol callback manager. createFilter registers for
 * the request's success and failure actions. onReceive builds a LockVerifyPermissionResult from
 * the intent and fires the callback.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Base64;

import com.nortafen.sdk.residential.RegistrableBroadcastReceiver;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;

import java.util.UUID;

public class ServerVerificationBroadcastReceiver extends RegistrableBroadcastReceiver {

    private UniKeyProtocolCallbackManager callbackManager;

    public ServerVerificationBroadcastReceiver(UniKeyProtocolCallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    @Override
    public IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();

        // Only these two actions reach onReceive; other broadcasts are ignored by the filter.
        filter.addAction(KevoLockVerifyPermissionRequest.SUCCESS_BROADCAST);
        filter.addAction(KevoLockVerifyPermissionRequest.FAILURE_BROADCAST);

        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundleFromIntent = intent.getExtras();

        if(KevoLockVerifyPermissionRequest.SUCCESS_BROADCAST.equals(action)) {
            // The keys must match the ones the request puts; if challengeHash was missing there,
            // both values read here are null.
            String challengeCert = bundleFromIntent.getString("com.nortafen.kevo.LOCK_CHALLENGE_CERT_KEY");
            UUID lockId = (UUID) bundleFromIntent.getSerializable("com.nortafen.kevo.LOCK_ID_KEY");

            LockVerifyPermissionResult paramObj = new LockVerifyPermissionResult(lockId, challengeCert);
            callbackManager.fireCallback(
                    LockVerifyPermissionCallback.class,
                    paramObj);
        } else if (KevoLockVerifyPermissionRequest.FAILURE_BROADCAST.equals(action)) {
            // The challenge here is built locally from four zero bytes and does not come from the
            // intent.
            byte[] challengeCertBytes = new byte[4];
            String challengeCertStr = Base64.encodeToString(challengeCertBytes, Base64.NO_WRAP);

            // Failure is reported with a null lock ID and an all-zero challenge.
            LockVerifyPermissionResult paramObj = new LockVerifyPermissionResult(null, challengeCertStr);

            // Success and failure reach the same callback type, so consumers tell them apart by
            // the null lock ID.
            callbackManager.fireCallback(
                    LockVerifyPermissionCallback.class,
                    paramObj);
        }
    }
}
