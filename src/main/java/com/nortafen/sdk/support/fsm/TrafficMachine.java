/*
 * Implementers supply only the four traffic calls, and each default forwards its arguments in
 * order. For example, onUuidRead(hi, lo) arrives as onRange with start = hi and end = lo.
 * Overriding a default reroutes just that one event.
 */
package com.nortafen.sdk.support.fsm;

/**
 * A sub-machine of {@link DeviceConnectionController} that takes the device's traffic as bytes, words,
 * ranges and blocks. The controller's own events map onto those: a status is a byte, a command a
 * word, a UUID read a range and a UUID write a block.
 */
public interface TrafficMachine {

    void onByte(int data);

    void onWord(int data);

    void onRange(int start, int end);

    void onBlock(int start, int end);

    default void onStatus(int status) {
        onByte(status);
    }

    default void onCommand(int command) {
        onWord(command);
    }

    default void onUuidRead(int hi, int lo) {
        onRange(hi, lo);
    }

    default void onUuidWrite(int hi, int lo) {
        onBlock(hi, lo);
    }
}
