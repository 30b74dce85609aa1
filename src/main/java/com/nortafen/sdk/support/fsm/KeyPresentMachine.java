/*
 * Maps the key present delegate's status reports onto step primitives. Each default status method
 * calls exactly one primitive, so the implementation decides what that primitive does in the
 * current step.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The key present exchange ({@link TimedStateMachine}). Its forward path is delay, open, wait,
 * prepare, confirm, arm, hold, release, stop; the status names its delegate reports under are
 * mapped onto those steps below; the controller's traffic reaches it through {@link TrafficMachine}.
 */
public interface KeyPresentMachine extends TrafficMachine {

    void abort();

    void advance();

    void expire();

    void trigger();

    void arm();

    void fail();

    void proceed();

    void next();

    void finish();

    void setListener(DeviceConnection listener);

    int getStateId();

    // -- status reports of the key present delegate --

    /** The lock accepted the mobile certificate: delay to open. */
    default void onStatusOne() {
        advance();
    }

    /**
     * The plain failure report and the status 36 failure report both call fail, so an
     * implementation cannot tell them apart from the call alone.
     */
    default void onStatusFail() {
        fail();
    }

    /** The lock took a certificate: open to wait, wait to prepare. */
    default void onStatus33() {
        // trigger serves both the open step and the wait step, so its transition must depend on
        // the current state.
        trigger();
    }

    /** The lock took the permission (prepare to confirm) or the challenge (arm to hold). */
    default void onStatus36One() {
        // arm is reached from two steps, prepare and arm, so the implementation picks the
        // transition from the current state.
        arm();
    }

    default void onStatus36Fail() {
        fail();
    }

    /** The lock asks for the secret: confirm to arm. */
    default void onStatus3() {
        proceed();
    }

    /** The secret is out: hold to release. */
    default void continueAfterSecret() {
        next();
    }

    /** The exchange is over: release to stop. */
    default void complete() {
        finish();
    }
}
