/*
 * Base for broadcast receivers that register themselves with a LocalBroadcastManager, using the
 * filter each subclass supplies.
 */
package com.nortafen.sdk.residential;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class RegistrableBroadcastReceiver extends BroadcastReceiver {
    @NonNull
    public abstract IntentFilter createFilter();

    public void register(@NonNull LocalBroadcastManager localBroadcastManager) {
        // createFilter is called on every register, so each registration gets a new IntentFilter.
        localBroadcastManager.registerReceiver(this, createFilter());
    }

    public void unregister(@NonNull LocalBroadcastManager localBroadcastManager) {
        localBroadcastManager.unregisterReceiver(this);
    }
}
