package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult;

/**
 * Fired with the enrollment result once a lock has been enrolled.
 */
public interface LockEnrollSuccessCallback extends BaseCallback<LockEnrollResult> {
}
