/*
 * Pairs the bolt state a command asks for with its status as an int; what each status number means
 * is set by the implementation.
 */
package com.nortafen.sdk.residential.persistence;

import com.nortafen.sdk.residential.key.Hardware;

/**
 * A command sent to a lock through its gateway, and how far it got.
 */
public interface LockCommandInterface {
    Hardware.LockState getState();

    int getStatus();
}
