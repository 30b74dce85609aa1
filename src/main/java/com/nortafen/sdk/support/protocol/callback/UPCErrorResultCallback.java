package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult;

/**
 * Fired when the lock reports an error result for a command.
 */
public interface UPCErrorResultCallback extends BaseCallback<UPCErrorResult> {
}
