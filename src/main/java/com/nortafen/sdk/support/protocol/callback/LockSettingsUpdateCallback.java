package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.common.DeviceSetting;

import java.util.List;

/**
 * Fired with the lock's settings after they were updated.
 */
public interface LockSettingsUpdateCallback extends BaseCallback<List<DeviceSetting>> {
}
