package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeImageVerifiedResult;

/**
 * Fired when the lock has verified a transferred firmware image.
 */
public interface LockUpgradeImageVerifiedCallback extends BaseCallback<LockUpgradeImageVerifiedResult> {
}
