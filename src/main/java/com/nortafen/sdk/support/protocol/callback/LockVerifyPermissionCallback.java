package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;

/**
 * Receives the challenge hash the server returned for a lock's permission challenge.
 */
public interface LockVerifyPermissionCallback extends BaseCallback<LockVerifyPermissionResult> {
}
