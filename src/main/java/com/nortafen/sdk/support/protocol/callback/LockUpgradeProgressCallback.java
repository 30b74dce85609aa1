package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeProgressResult;

/**
 * Fired as the firmware image is transferred.
 */
public interface LockUpgradeProgressCallback extends BaseCallback<LockUpgradeProgressResult> {
}
