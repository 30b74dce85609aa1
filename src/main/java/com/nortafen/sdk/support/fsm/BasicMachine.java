/*
 * Lets an owner attach the DeviceConnection listener and read the numeric state.
 */
package com.nortafen.sdk.support.fsm;

/**
 * A single-state machine ({@link BasicStateMachine}).
 */
public interface BasicMachine {

    void setListener(DeviceConnection listener);

    int getStateId();
}
