/*
 * Each default routes one state event of the verification machine to one abstract action and
 * passes the machine on so the action can drive it. Only handleByte carries data, which onStatus
 * receives as passThrough.
 */
package com.nortafen.sdk.support.fsm;

/**
 * Owner of a {@link ReadStateMachine}: the actions of the server verification exchange.
 */
public interface PermissionStateHandler {

    void start(PermissionResultSink eventHandler);

    void onStatus(PermissionResultSink eventHandler, int passThrough);

    void sendEmptyPayload(PermissionResultSink eventHandler);

    void sendEmptyPayloadAndWait(PermissionResultSink eventHandler);

    void sendMultiByteCommand(PermissionResultSink eventHandler);

    void verifyPermission(PermissionResultSink eventHandler);

    void appendSignature(PermissionResultSink eventHandler);

    default void handleByte(PermissionResultSink machine, int data) {
        onStatus(machine, data);
    }

    default void handleStartBlock(PermissionResultSink machine) {
        // The pairing is by state, not by name: the start block appends the signature, and
        // entering send verifies the permission.
        appendSignature(machine);
    }

    default void handleSendEnter(PermissionResultSink machine) {
        verifyPermission(machine);
    }

    default void handleSend(PermissionResultSink machine) {
        sendEmptyPayloadAndWait(machine);
    }

    default void handleVerify(PermissionResultSink machine) {
        // This calls the handler's own start action with the machine, not the machine's start
        // transition.
        start(machine);
    }

    default void handleVerifyRange(PermissionResultSink machine) {
        sendMultiByteCommand(machine);
    }

    default void handleDone(PermissionResultSink machine) {
        sendEmptyPayload(machine);
    }
}
