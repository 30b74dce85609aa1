package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.model.HardwareInfo;

/**
 * Fired with the lock's state after a lock action or touch-to-open succeeded.
 */
public interface LockActionSuccessCallback extends BaseCallback<HardwareInfo> {
}
