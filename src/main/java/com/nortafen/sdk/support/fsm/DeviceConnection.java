/*
 * Gives every party one vocabulary for the connection controller. The names used by the driving
 * protocol machine, the sub-machines and the delegates are default methods, each calling exactly
 * one controller event. DeviceConnectionController implements only those events, so a name can be
 * rerouted here without touching any state.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The device-connection machine ({@link DeviceConnectionController}) and the events that reach it.
 *
 * <p>Three parties talk to it under their own names, and the defaults below turn each name into
 * the controller's own event:
 * <ul>
 * <li>the protocol machine that drives a connection (begin, connect, disconnect and the reads and
 * writes of the command, data and status characteristics);</li>
 * <li>the sub-machines it owns, which report their outcome to it as their listener;</li>
 * <li>the delegates of those sub-machines ({@link #restart()}).</li>
 * </ul>
 * A state that does not handle the resulting event ignores it.
 */
public interface DeviceConnection {

    // -- the controller's own events --

    void disconnected();

    void connect();

    void requestConnect();

    void startHandshake();

    void commandAccepted();

    void commandDispatched();

    void pendingCommand();

    void keyPresentCommandSelected();

    void abort();

    void challengeSucceeded();

    void challengeFailed();

    void firmwareUpgradeFinished();

    void enrolled();

    int getStateId();

    void onError();

    void onCommand(int command);

    void onKeyPresent(long addressId);

    void onChallenge(long challenge);

    void onStatus(int status);

    void onUuidWrite(int hi, int lo);

    void onUuidRead(int hi, int lo);

    void onChallengeResponse(long challenge);

    void onEnroll(long enroll);

    void failed();

    void requestDbuChallenge();

    void serverVerify();

    void keyPresentFailed();

    void serverVerifyRequest();

    // -- driving a connection --

    /** An unpaired device connects to enroll: connect request, HMAC setup, tap to enroll. */
    default void beginUnpaired() {
        requestConnect();
    }

    /** A paired device connects to take a firmware upgrade: handshake, then firmware. */
    default void beginPaired() {
        startHandshake();
    }

    /** The link went down; every state past HMAC setup returns to idle. */
    default void disconnect() {
        disconnected();
    }

    /**
     * The command value passes through unchanged; the states that own no machine drop it.
     */
    default void handleCommandRead(int command) {
        onCommand(command);
    }

    /**
     * Reads and writes of the data characteristic become the UUID events that the lock-UUID states
     * answer with readDeviceUUID and writeLockUUID.
     */
    default void handleDataRead(int hi, int lo) {
        onUuidRead(hi, lo);
    }

    default void handleDataWrite(int hi, int lo) {
        onUuidWrite(hi, lo);
    }

    default void handleStatusWrite(int status) {
        onStatus(status);
    }

    /** The lock asked for the key exchange to start over: the controller returns to idle. */
    default void restart() {
        onError();
    }

    // -- outcomes reported by the sub-machines --

    /** Key present exchange done: verify the challenge next. */
    default void onDone() {
        serverVerify();
    }

    default void onCancelled() {
        // Only KeyPresentState handles the resulting event, and it notifies onError without
        // leaving.
        keyPresentFailed();
    }

    /** Key present asks for the server to verify its permission first. */
    default void onRetry() {
        serverVerifyRequest();
    }

    /**
     * onSuccess and onConnectionComplete both become challengeSucceeded, so the controller cannot
     * tell which sub-machine reported.
     */
    default void onSuccess() {
        challengeSucceeded();
    }

    default void onFinished() {
        firmwareUpgradeFinished();
    }

    default void onProtocolClosed() {
        // Handled only in TapToEnrollState, which notifies deviceEnrolled and stays current.
        enrolled();
    }

    default void onProtocolReset() {
        // Only TapToEnrollState reacts to the resulting event, reporting onError without a
        // transition.
        failed();
    }

    /**
     * Empty: the start of a connection maps to no controller event, so a sub-machine can call it
     * in any state.
     */
    default void onConnectionStart() {
    }

    default void onConnectionComplete() {
        challengeSucceeded();
    }

    /**
     * Dropped by ServerVerificationState, which does not handle challengeFailed.
     */
    default void onConnectionReset() {
        challengeFailed();
    }
}
