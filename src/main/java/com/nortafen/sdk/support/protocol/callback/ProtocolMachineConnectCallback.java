package com.nortafen.sdk.support.protocol.callback;

/**
 * Fired, with null, once both protocol machines have connected.
 */
public interface ProtocolMachineConnectCallback extends BaseCallback<Void> {
}
