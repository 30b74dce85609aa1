package com.nortafen.sdk.support.protocol.callback;

import java.util.UUID;

/**
 * Fired with the lock id when an expected disconnect has happened.
 */
public interface ProtocolMachineDisconnectCallback extends BaseCallback<UUID> {
}
