/*
 * Turns the asynchronous advertising-set callbacks into a blocking result. Each callback records
 * the outcome, then counts down a one-shot latch that awaitStart waits on. The started set is kept
 * so that the owner can stop or update it.
 */
package com.nortafen.sdk.support.bluetooth.advertising;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;

import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An implementation of AdvertisingSetCallback that utilizes a
 * CountDownLatch to return synchronously on whether an advertisement was
 * started.
 */
public class AdvertisingSetTracker extends AdvertisingSetCallback {
    private AdvertisingSet advertisingSet;

    /**
     * Starts true, so awaitStart reports success if no callback arrives within its wait.
     */
    private volatile boolean succeeded = true;
    private volatile CountDownLatch latch;

    public AdvertisingSetTracker() {
        resetLatch();
    }

    public void resetLatch() {
        CountDownLatch prevLatch = latch;

        // The new latch is installed before the old one is released, so a woken waiter that calls
        // awaitStart again blocks on the fresh latch.
        this.latch = new CountDownLatch(1);

        if (prevLatch != null) {
            prevLatch.countDown();
        }
    }

    /**
     * Awaits completion of the advertise operation.
     * @return A boolean indicating whether advertising was started.
     */
    public boolean awaitStart() throws InterruptedException {
        // waits at most 128ms for the start callback
        latch.await(128, TimeUnit.MILLISECONDS);
        // The await result is ignored: after a timeout or after a callback, the flag is returned
        // as it stands.
        return succeeded;
    }

    public AdvertisingSet getAdvertisingSet() {
        return advertisingSet;
    }

    @Override
    public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
        if (status == AdvertiseCallback.ADVERTISE_SUCCESS) {
            invokeStart(advertisingSet);
        } else {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                    "Received Failure: " + status);
            
            // An already-started result counts as success, but no set is recorded for it.
            if (status == AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED) {
                succeeded = true;
            } else {
                succeeded = false;
            }
        }
        latch.countDown();
    }

    @Override
    public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
        invokeStop(advertisingSet);
        latch.countDown();
    }

    private void invokeStart(AdvertisingSet advertisingSet) {
        succeeded = true;
        this.advertisingSet = advertisingSet;
    }

    private void invokeStop(AdvertisingSet advertisingSet) {
        // Only a stop for the recorded set clears it; stops for other sets leave the state alone.
        if (this.advertisingSet == advertisingSet) {
            succeeded = true;
            this.advertisingSet = null;
        }
    }
}
