package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.model.HardwareInfo;

/**
 * Fired with the lock's state after touch-to-open succeeded.
 */
public interface TouchToOpenSuccessCallback extends BaseCallback<HardwareInfo> {
}
