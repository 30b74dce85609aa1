package com.nortafen.sdk.support.protocol.machinedelegateimpl;

import com.nortafen.sdk.common.DeviceSetting;
import com.nortafen.sdk.support.protocol.callback.BaseCallback;

import java.util.List;

/**
 * Fired with the settings a lock reported when first asked for them in a settings exchange.
 */
public interface LockSettingsQueryResultCallback extends BaseCallback<List<DeviceSetting>> {
}
