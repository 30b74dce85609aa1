/*
 * A thread-safe queue of settings plus a finished flag: every method locks on the instance, so one
 * thread can add and finish while the protocol reads from another. get returns a copy, so a caller
 * iterating it is unaffected by a later add or clear, and clear leaves the finished flag as it
 * was.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.common.DeviceSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings waiting to be sent to a lock. The caller adds settings as they come and finishes the
 * list when no more will follow; the protocol takes what is queued and clears it.
 */
public class PendingSettings {
    private final List<DeviceSetting> settings = new ArrayList<>();
    private boolean finished = false;

    public synchronized void add(DeviceSetting setting) {
        settings.add(setting);
    }

    /** A copy of the queued settings. */
    public synchronized List<DeviceSetting> get() {
        return new ArrayList<>(settings);
    }

    public synchronized boolean empty() {
        return settings.isEmpty();
    }

    public synchronized void clear() {
        settings.clear();
    }

    public synchronized void finish() {
        finished = true;
    }

    public synchronized boolean isFinished() {
        return finished;
    }
}
