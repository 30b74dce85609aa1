/*
 * Exposes the controls of the tap-to-enroll exchange. Implementers supply the abstract primitives,
 * and the default event methods below each turn one protocol event into exactly one primitive
 * call, so the event routing stays fixed in this interface.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The tap-to-enroll exchange ({@link ProtocolController}).
 */
public interface EnrollResultSink {

    void start();

    void stop();

    void cancel();

    void complete();

    void reset();

    void writeBlock(int address, int size);

    void writeByte(int value);

    void writeRange(int start, int end);

    void writeWord(int value);

    void setCallback(DeviceConnection completionCallback);

    int getStateCode();

    default void onStatus(int status) {
        writeByte(status);
    }

    default void onCommand(int command) {
        writeWord(command);
    }

    /**
     * Passes hi and lo straight through as the start and end of the range, in that order.
     */
    default void onUuidRead(int hi, int lo) {
        writeRange(hi, lo);
    }

    /**
     * Routes the same pair to writeBlock, with hi as address and lo as size.
     */
    default void onUuidWrite(int hi, int lo) {
        writeBlock(hi, lo);
    }

    /** The lock restarts the exchange. */
    default void restart() {
        reset();
    }

    /** The lock accepted the certificates: wait for its acknowledgement. */
    default void awaitAckZeros() {
        start();
    }

    default void failAck() {
        cancel();
    }

    /** The lock wants the nonce. */
    default void awaitNonce() {
        stop();
    }

    /** The lock sends its certificate. */
    default void awaitCert() {
        complete();
    }
}
