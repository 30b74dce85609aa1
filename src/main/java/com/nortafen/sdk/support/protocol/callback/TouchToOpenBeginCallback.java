package com.nortafen.sdk.support.protocol.callback;

/**
 * Fired, with null, when a touch-to-open exchange begins.
 */
public interface TouchToOpenBeginCallback extends BaseCallback<Void> {
}
