package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.model.HardwareInfo;

/**
 * Fired with the lock's state after a bolt position query (command 18).
 */
public interface GetLockBoltPositionCallback extends BaseCallback<HardwareInfo> {
}
