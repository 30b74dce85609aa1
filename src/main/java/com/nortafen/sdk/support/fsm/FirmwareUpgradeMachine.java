/*
 * Adds lifecycle controls, a listener and a state id to the firmware transfer's TrafficMachine
 * view.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The firmware transfer ({@link ClientStateMachine}).
 */
public interface FirmwareUpgradeMachine extends TrafficMachine {

    void start();

    void stop();

    void cancel();

    void reset();

    void setListener(DeviceConnection listener);

    int getStateId();
}
