/*
 * Receives a connection's characteristic traffic as writeBlock and writeRange calls, and reports
 * back through the DeviceConnection set as its callback.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The challenge-response exchange ({@link ConnectionController}): initial, retry, active. Its
 * {@link Transport} moves it along; the controller's traffic reaches it as writes.
 */
public interface ChallengeResponseMachine {

    void start();

    void stop(int code);

    void cancel(int code);

    void reset();

    void complete();

    void next();

    void leave();

    void writeBlock(int code, int count);

    void writeRange(int code, int count);

    int getStateCode();

    DeviceConnection getCallback();

    void setCallback(DeviceConnection callback);

    /**
     * Single-value events pass 0 as the count, and UUID events pass lo, so onUuidRead(5, 3)
     * becomes writeRange(5, 3).
     */
    default void onStatus(int status) {
        writeRange(status, 0);
    }

    default void onCommand(int command) {
        writeBlock(command, 0);
    }

    default void onUuidRead(int hi, int lo) {
        writeRange(hi, lo);
    }

    default void onUuidWrite(int hi, int lo) {
        writeBlock(hi, lo);
    }
}
