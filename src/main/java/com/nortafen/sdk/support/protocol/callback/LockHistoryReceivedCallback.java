package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

/**
 * Fired with each part of a lock's history.
 */
public interface LockHistoryReceivedCallback extends BaseCallback<LockHistoryCertResult> {
}
