/*
 * Signs requests made before the device has credentials of its own, using the application's id and
 * secret. calculateHeader gets a MAC from HeaderMacBuilder over the body and both nonces, keyed by
 * the secret. It then puts the application id in front of the MAC with no separator.
 */
package com.nortafen.sdk.residential.network.authorization;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.ApplicationInfo;

import javax.inject.Inject;

/**
 * Authorizes requests made before the device has credentials of its own: the application id
 * followed by the MAC of the request under the application secret.
 */
public class UnauthenticatedHeaderProvider implements AuthHeaderProvider {
    private final String applicationId;
    private final String applicationSecret;

    /**
     * The injected path simply takes the id and secret from ApplicationInfo and hands them to the
     * plain constructor.
     */
    @Inject
    public UnauthenticatedHeaderProvider(ApplicationInfo applicationInfo) {
        this(applicationInfo.getId(), applicationInfo.getSecret());
    }

    /**
     * Lets tests or callers pass the id and secret directly, without an ApplicationInfo.
     */
    public UnauthenticatedHeaderProvider(String applicationId, String applicationSecret) {
        this.applicationId = applicationId;
        this.applicationSecret = applicationSecret;
    }

    @Override
    @Nullable
    public String calculateHeader(@NonNull byte[] body, @NonNull String serverNonce, @NonNull String clientNonce) {
        String mac = new HeaderMacBuilder(applicationSecret, body, serverNonce, clientNonce).compute();
        // An empty MAC yields null, so no header is sent, rather than a header made of the bare
        // id. With id "A" and MAC "M" the header is "AM".
        return mac.isEmpty() ? null : applicationId + mac;
    }
}
