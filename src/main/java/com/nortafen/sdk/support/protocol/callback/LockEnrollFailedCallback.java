package com.nortafen.sdk.support.protocol.callback;

import android.os.Bundle;

/**
 * Fired when enrollment fails; the bundle carries the client id and the certificate result.
 */
public interface LockEnrollFailedCallback extends BaseCallback<Bundle> {
}
