/*
 * Each event sub-interface fixes T, the payload type its onResult receives.
 */
package com.nortafen.sdk.support.protocol.callback;

/**
 * A protocol event handler. Each event has its own sub-interface, which is the type the
 * {@link UniKeyProtocolCallbackManager} dispatches on.
 */
public interface BaseCallback<T> {
    void onResult(T result);
}
