/*
 * Reads the scan extras written by BluetoothServiceClient.startScan back out of an Intent's
 * Bundle, using defaults when they are missing.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.os.Bundle;

import java.util.UUID;

class IntentArguments {
    private UUID lockUuid;

    private boolean waitForNewData;

    private Long sequenceNumber;

    public static IntentArguments fromBundle(Bundle extras) {
        IntentArguments instance = new IntentArguments();

        if (extras != null) {
            String lockId = extras.getString("com.nortafen.support.bluetooth.service.key.LOCK_UUID", null);
            // The other extras are read only when a lock id exists; without one, the wait flag
            // stays false and the sequence number reads as 0.
            if (lockId != null) {
                // A malformed id string makes UUID.fromString throw IllegalArgumentException out
                // of fromBundle.
                instance.lockUuid = UUID.fromString(lockId);
                instance.waitForNewData = extras.getBoolean("com.nortafen.support.bluetooth.service.key.WAIT_FOR_NEW_DATA", false);
                instance.sequenceNumber = extras.getLong("com.nortafen.support.bluetooth.service.key.SEQUENCE_NUMBER");
            }
        }

        return instance;
    }

    private IntentArguments() {

    }

    public UUID getLockUuid() {
        return lockUuid;
    }

    public boolean isWaitForNewData() {
        return waitForNewData;
    }

    public long getSequenceNumber() {
        return sequenceNumber == null ? 0L : sequenceNumber;
    }
}
