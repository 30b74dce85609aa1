/*
 * Implementations turn the raw body bytes and both nonces into a header value; a null return tells
 * the caller to send no Authorization header.
 */
package com.nortafen.sdk.residential.network.authorization;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Computes the Authorization header of a request from its body and the server and client nonces;
 * null when no header can be made.
 */
public interface AuthHeaderProvider {
    @Nullable
    String calculateHeader(@NonNull byte[] body, @NonNull String serverNonce, @NonNull String clientNonce);
}
