/*
 * Immutable: the state and status are set once in the constructor and only read afterward.
 */
package com.nortafen.sdk.residential.persistence.impl;

import com.nortafen.sdk.residential.key.Hardware;
import com.nortafen.sdk.residential.persistence.LockCommandInterface;

/**
 * A gateway command for a lock: the bolt state it asks for and its status.
 */
public class LockCommand implements LockCommandInterface {
    private final Hardware.LockState state;
    private final int status;

    public LockCommand(Hardware.LockState state, int status) {
        this.state = state;
        this.status = status;
    }

    @Override
    public Hardware.LockState getState() {
        return state;
    }

    @Override
    public int getStatus() {
        return status;
    }
}
