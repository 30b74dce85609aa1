/*
 * Reacts to Bluetooth adapter state changes while an account is signed in. When the adapter turns
 * off it posts the Bluetooth-off notification and stops advertising; when it turns on it cancels
 * that notification and starts advertising again. Both paths use the same injected notification
 * id, so the cancel removes exactly the notification the disable path posted.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.support.logging.Unilog;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class BluetoothServiceBroadcastReceiver extends DaggerBroadcastReceiver {

    @Inject
    Notification bluetoothOffNotification;

    @Inject
    NotificationManagerCompat notificationManagerCompat;

    @Inject
    Integer notificationId;

    @Inject
    IBluetoothServiceClient bluetoothServiceClient;

    @Inject
    AccountProvider accountProvider;


    @Override
    public void onReceive(Context context, Intent intent) {
        // Performs the injection that fills the fields above, so it must run before any of them is
        // used.
        super.onReceive(context, intent);

        if(!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // If user isn't logged in, do nothing.
        if(accountProvider.getAccount(context) == null) {
            return;
        }
        // A missing extra yields -1, which matches no case; transitional states are ignored as
        // well.
        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

        switch (state) {
            case BluetoothAdapter.STATE_ON:
                onBluetoothEnabled();
                break;
            case BluetoothAdapter.STATE_OFF:
                onBluetoothDisabled();
                break;
        }

    }

    private void onBluetoothDisabled() {
        // Notifications
        notificationManagerCompat.notify(notificationId, bluetoothOffNotification);

        // stop advertising.
        try {
            // Any failure is logged and swallowed, so the notification posted above still stands
            // and the receiver returns normally.
            bluetoothServiceClient.stopAdvertising();
        } catch (Exception e) {
            Unilog.e(e);
        }
    }

    private void onBluetoothEnabled() {
        // Notifications
        notificationManagerCompat.cancel(notificationId);

        // Advertise when Bluetooth is turned on.
        try {
            bluetoothServiceClient.startAdvertising();
        } catch (Exception e) {
            Unilog.e(e);
        }

    }
}
