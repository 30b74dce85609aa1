/*
 * Confirm, verified and acknowledged are event aliases that each make exactly one transition call.
 * Implementing start, stop and finish, together with the traffic calls inherited from
 * TrafficMachine, therefore covers the whole exchange, and getStateId reports where it stands.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The server verification exchange ({@link ReadStateMachine}): start, send, verify, done.
 */
public interface PermissionResultSink extends TrafficMachine {

    void start();

    void stop();

    void finish();

    void setListener(DeviceConnection listener);

    int getStateId();

    /** The lock confirmed the challenge: start to send. */
    default void confirm() {
        start();
    }

    /** The server answered with the challenge hash: send to verify. */
    default void verified() {
        stop();
    }

    /** The lock acknowledged the hash: verify to done, then done reports success. */
    default void acknowledged() {
        finish();
    }
}
