package com.nortafen.sdk.support.protocol.callback;

import java.util.UUID;

/**
 * Fired with the lock id when a firmware upgrade begins.
 */
public interface LockUpgradeBeginCallback extends BaseCallback<UUID> {
}
