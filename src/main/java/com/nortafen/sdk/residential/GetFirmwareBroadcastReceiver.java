/*
 * Listens on a LocalBroadcastManager for two actions and forwards them to an UpgradeDataReceiver.
 * The firmware-success broadcast passes the intent's extras, and the clear broadcast passes null.
 */
package com.nortafen.sdk.residential;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.network.legacy.request.LockGetFirmwareRequest;

public class GetFirmwareBroadcastReceiver extends RegistrableBroadcastReceiver {

    private UpgradeDataReceiver upgradeDataReceiver;

    public static final String CLEAR_UPGRADE_DATA_BROADCAST = "com.nortafen.kevo.CLEAR_UPGRADE_DATA_BROADCAST";

    public GetFirmwareBroadcastReceiver(UpgradeDataReceiver upgradeDataReceiver) {
        this.upgradeDataReceiver = upgradeDataReceiver;
    }

    @Override
    public IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LockGetFirmwareRequest.SUCCESS_BROADCAST);
        filter.addAction(CLEAR_UPGRADE_DATA_BROADCAST);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        // Comparing from the constant's side means a null action does not throw in this first
        // check.
        if (LockGetFirmwareRequest.SUCCESS_BROADCAST.equals(action)) {
            // The extras handed on may themselves be null if the intent carries none.
            upgradeDataReceiver.receive(extras);
        } else if (action.equals(CLEAR_UPGRADE_DATA_BROADCAST)) {
            // Passing null is the clear signal, so receive must handle a null Bundle.
            upgradeDataReceiver.receive(null);
        }
    }

    public interface UpgradeDataReceiver {
        void receive(@Nullable Bundle extras);
    }
}
