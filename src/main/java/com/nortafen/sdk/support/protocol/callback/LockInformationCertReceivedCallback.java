package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult;

/**
 * Fired with a lock information certificate.
 */
public interface LockInformationCertReceivedCallback extends BaseCallback<LockInformationCertResult> {
}
