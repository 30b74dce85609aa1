/*
 * Defines the actions an owner performs as the enroll exchange moves on. Each default method
 * forwards one event, together with the machine it came from, to a single abstract action. onWord
 * dispatches word events on their state tag. Byte-range events go to the certificate, secret or
 * enroll-data appenders, and single values go to the status and acknowledgement actions.
 */
package com.nortafen.sdk.support.fsm;

/**
 * Owner of a {@link ProtocolController}: the actions of the tap-to-enroll exchange. Each state's
 * word event carries the state's tag in its top byte, which picks the action.
 */
public interface EnrollStateHandler {

    void onAckZeros(EnrollResultSink handler, int useless);

    void beginEnroll(EnrollResultSink handler);

    void onEnrollStatus(EnrollResultSink handler, int useless);

    void sendCounter(EnrollResultSink handler, int preCommand, int bytesRead);

    void appendCertChunk(EnrollResultSink handler, int preCommand, int bytesRead);

    void sendWebServerCert(EnrollResultSink handler, int preCommand, int bytesRead);

    void sendHardwarePublicCert(EnrollResultSink handler, int preCommand, int bytesRead);

    void sendNonce(EnrollResultSink handler, int preCommand, int bytesRead);

    void appendClientSecret(EnrollResultSink handler, int preCommand, int bytesRead);

    void appendHardwareSecret(EnrollResultSink handler, int preCommand, int bytesRead);

    void appendEnrollData(EnrollResultSink handler, int preCommand, int bytesRead);

    default void onIdle(EnrollResultSink machine) {
        beginEnroll(machine);
    }

    default void onByte(EnrollResultSink machine, int value) {
        onEnrollStatus(machine, value);
    }

    default void onValue(EnrollResultSink machine, int value) {
        onAckZeros(machine, value);
    }

    /**
     * stateTag is compared as a whole value, so a tag with any low bits set falls through to the
     * default branch. Tags 0x21000000 and 0x22000000 both send the counter. Every unlisted tag,
     * including zero, appends enroll data. The word value is passed as preCommand, and bytesRead
     * is always 0 here.
     */
    default void onWord(EnrollResultSink machine, int stateTag, int value) {
        switch (stateTag) {
            case 0x21000000:
            case 0x22000000:
                sendCounter(machine, value, 0);
                break;
            case 0x28000000:
                sendWebServerCert(machine, value, 0);
                break;
            case 0x29000000:
                sendHardwarePublicCert(machine, value, 0);
                break;
            case 0x40000000:
                sendNonce(machine, value, 0);
                break;
            default:
                appendEnrollData(machine, value, 0);
                break;
        }
    }

    /**
     * The idle and ready block events share appendCertChunk, and each passes start as preCommand
     * and end as bytesRead.
     */
    default void onIdleBlock(EnrollResultSink machine, int start, int end) {
        appendCertChunk(machine, start, end);
    }

    default void onClosedBlock(EnrollResultSink machine, int start, int end) {
        appendEnrollData(machine, start, end);
    }

    default void onReadyBlock(EnrollResultSink machine, int start, int end) {
        appendCertChunk(machine, start, end);
    }

    /**
     * Auth ranges and process blocks both feed the client secret, while verify and process ranges
     * feed the hardware secret.
     */
    default void onAuthRange(EnrollResultSink machine, int start, int end) {
        appendClientSecret(machine, start, end);
    }

    default void onVerifyRange(EnrollResultSink machine, int start, int end) {
        appendHardwareSecret(machine, start, end);
    }

    default void onProcessBlock(EnrollResultSink machine, int start, int end) {
        appendClientSecret(machine, start, end);
    }

    default void onProcessRange(EnrollResultSink machine, int start, int end) {
        appendHardwareSecret(machine, start, end);
    }
}
