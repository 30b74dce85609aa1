/*
 * Every default handler here only forwards: it passes the key present machine and its arguments,
 * unchanged, to exactly one abstract action. An implementer therefore writes only the eleven
 * actions, and each event reaches exactly one step. The pairing follows the machine's states
 * rather than the names; for example, handleRangeWait goes to sendWebServerCert and
 * handleRangeRelease goes to onNoop.
 */
package com.nortafen.sdk.support.fsm;

/**
 * Owner of a {@link TimedStateMachine}: the actions of the key present exchange. The machine's
 * state callbacks (the defaults) call the action that belongs to each state.
 */
public interface MachineHandler {

    void prepareSecret(KeyPresentMachine handler);

    void onIdleStep(KeyPresentMachine handler, int ret, int bytesReceived);

    void onStatusByte(KeyPresentMachine handler, int ret);

    void sendPermissionCertificate(KeyPresentMachine handler, int ret, int bytesReceived);

    void sendWebServerCert(KeyPresentMachine handler, int ret, int bytesReceived);

    void sendCounter(KeyPresentMachine handler, long timestamp, int placeHolderParam);

    void sendSecretAndContinue(KeyPresentMachine handler, int ret, int bytesReceived);

    void sendMobileCert(KeyPresentMachine handler, int ret, int bytesReceived);

    void appendChallenge(KeyPresentMachine handler, int ret, int bytesReceived);

    void computeHmac(KeyPresentMachine handler, int ret, int bytesReceived);

    void onNoop(KeyPresentMachine handler, int ret, int bytesReceived);

    default void handleEnter(KeyPresentMachine machine) {
        // Entry is the only event with no traffic, so prepareSecret receives just the machine.
        prepareSecret(machine);
    }

    default void handleByte(KeyPresentMachine machine, int data) {
        // The single byte value arrives as ret, because onStatusByte has no bytesReceived.
        onStatusByte(machine, data);
    }

    default void handleTimedByte(KeyPresentMachine machine, long timestamp, int data) {
        // The timestamp passes through untouched, and the byte goes on as placeHolderParam.
        sendCounter(machine, timestamp, data);
    }

    default void handleRangeDelay(KeyPresentMachine machine, int start, int end) {
        // Each range handler passes start on as ret and end as bytesReceived, so an action sees
        // the range bounds under those names.
        onIdleStep(machine, start, end);
    }

    default void handleRangeOpen(KeyPresentMachine machine, int start, int end) {
        sendMobileCert(machine, start, end);
    }

    default void handleRangeWait(KeyPresentMachine machine, int start, int end) {
        sendWebServerCert(machine, start, end);
    }

    default void handleRangePrepare(KeyPresentMachine machine, int start, int end) {
        sendPermissionCertificate(machine, start, end);
    }

    default void handleRangeConfirm(KeyPresentMachine machine, int start, int end) {
        sendSecretAndContinue(machine, start, end);
    }

    default void handleRangeArm(KeyPresentMachine machine, int start, int end) {
        appendChallenge(machine, start, end);
    }

    default void handleRangeHold(KeyPresentMachine machine, int start, int end) {
        computeHmac(machine, start, end);
    }

    default void handleRangeRelease(KeyPresentMachine machine, int start, int end) {
        onNoop(machine, start, end);
    }
}
