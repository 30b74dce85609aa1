/*
 * An OkHttp interceptor that lets each request go through unchanged and watches the reply. On a
 * 401 it logs the session out.
 */
package com.nortafen.sdk.residential.network.authorization;

import androidx.annotation.NonNull;

import com.nortafen.sdk.residential.auth.AuthenticationService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Ends the session when the server answers that this device's authentication has been revoked
 * (HTTP 401).
 */
public class AuthenticationRevocationInjectorInterceptor implements Interceptor {
    private static final int HTTP_UNAUTHORIZED = 401;

    private final AuthenticationService authenticationService;

    public AuthenticationRevocationInjectorInterceptor(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The request goes on first; only the response it brings back can show the revocation.
        Response response = chain.proceed(chain.request());
        // Every 401 triggers a logout, including one that arrives after the session has already
        // ended.
        if (response.code() == HTTP_UNAUTHORIZED) {
            authenticationService.logout();
        }
        // The response is returned untouched, so the caller still sees the 401 and handles it
        // itself.
        return response;
    }
}
