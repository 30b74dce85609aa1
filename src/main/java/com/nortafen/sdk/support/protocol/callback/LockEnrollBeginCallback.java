package com.nortafen.sdk.support.protocol.callback;

import android.os.Bundle;

/**
 * Fired when enrollment begins; the bundle may carry the lock's certificate.
 */
public interface LockEnrollBeginCallback extends BaseCallback<Bundle> {
}
