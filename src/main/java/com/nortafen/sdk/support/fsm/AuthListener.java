/*
 * Callbacks that an AuthProtocolController fires; the error and await-response calls pass the
 * controller so the listener can act on it.
 */
package com.nortafen.sdk.support.fsm;

/**
 * Listener of an {@link AuthProtocolController}.
 */
public interface AuthListener {

    void onError(AuthProtocolController controller);

    void onAuthSuccess();

    void onAuthFinished();

    void onAuthRejected();

    void onAwaitResponse(AuthProtocolController controller);
}
