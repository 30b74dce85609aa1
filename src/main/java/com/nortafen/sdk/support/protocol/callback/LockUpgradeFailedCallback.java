package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult;

/**
 * Fired when a firmware upgrade fails.
 */
public interface LockUpgradeFailedCallback extends BaseCallback<LockUpgradeFailedResult> {
}
