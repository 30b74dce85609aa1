package com.nortafen.sdk.support.protocol.callback;

/**
 * Fired, with null, when a key present exchange succeeded.
 */
public interface KeyPresentSuccessCallback extends BaseCallback<Void> {
}
