/*
 * Computes an authorization header by delegating to an AuthenticatedHeaderProvider built from the
 * account provider and Context, then prefixing the result with a fixed scheme word.
 */
package com.nortafen.sdk.commercial.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import javax.inject.Inject;

/**
 * Provides the authorization header for the classic SDK REST API.
 */
public class SmartReaderAuthHeaderProvider implements AuthHeaderProvider {

    private final AuthHeaderProvider wrappedAuthHeaderProvider;

    @Inject
    public SmartReaderAuthHeaderProvider(final AccountProvider accountProvider, final Context context) {
        // The wrapped provider is created once here and reused by every calculateHeader call.
        wrappedAuthHeaderProvider = new AuthenticatedHeaderProvider(accountProvider, context);
    }

    @Override
    public String calculateHeader(@NonNull final byte[] requestBody, @NonNull final String httpMethod, @NonNull final String headerValue) {
        String header = wrappedAuthHeaderProvider.calculateHeader(requestBody, httpMethod, headerValue);
        // A null or empty header from the wrapped provider yields null rather than a bare prefix;
        // for example "" returns null, while "abc" returns "unikey abc".
        if (header == null || header.equals("")) return null;
        return "unikey " + header;
    }
}
