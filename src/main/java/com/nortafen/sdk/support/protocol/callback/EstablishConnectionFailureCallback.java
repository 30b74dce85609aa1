package com.nortafen.sdk.support.protocol.callback;

/**
 * Fired, with null, when a connection to the device could not be established.
 */
public interface EstablishConnectionFailureCallback extends BaseCallback<Void> {
}
