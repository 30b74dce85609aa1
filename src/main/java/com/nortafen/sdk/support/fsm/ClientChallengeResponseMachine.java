/*
 * Client side of a challenge-response: startAuth begins it, sendChallenge and receiveResponse
 * advance it, and the on-methods deliver outcomes as ints.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The client side of a challenge-response exchange ({@link AuthProtocolController}).
 */
public interface ClientChallengeResponseMachine {

    void startAuth();

    void receiveResponse();

    void sendChallenge();

    void setMachine(DeviceConnection machine);

    int getStateId();

    void onError(int errorCode);

    void onDisconnect(int errorCode);

    void onAuthenticated(int value, int timerOn);

    void onRejected(int value, int timerOn);
}
