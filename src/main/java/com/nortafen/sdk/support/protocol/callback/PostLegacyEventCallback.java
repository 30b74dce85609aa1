package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.model.HardwareInfo;

/**
 * Fired with the lock's state when a lock event is to be posted the legacy way.
 */
public interface PostLegacyEventCallback extends BaseCallback<HardwareInfo> {
}
