package com.nortafen.sdk.support.protocol.callback;

/**
 * Fired when the lock reports that a command timed out (result code 4).
 */
public interface CommandTimeoutCallback extends BaseCallback<kotlin.Unit> {
}
