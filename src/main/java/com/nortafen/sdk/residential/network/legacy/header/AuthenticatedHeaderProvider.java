/*
 * Signs requests as the signed-in user. On each call it fetches the account from the
 * AccountProvider, takes the account's token as the MAC key for HeaderMacBuilder over the body and
 * both nonces, and puts the auth id in front of the MAC. Because the account is fetched per call,
 * a login or logout takes effect on the very next request with no rebuild of this provider.
 */
package com.nortafen.sdk.residential.network.legacy.header;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.residential.network.authorization.HeaderMacBuilder;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;

/**
 * Authorizes requests with the stored account: its auth id followed by the MAC of the request
 * under the account's token. Null when no account is stored.
 */
public class AuthenticatedHeaderProvider implements AuthHeaderProvider {
    private final AccountProvider accountProvider;
    private final Context context;

    public AuthenticatedHeaderProvider(AccountProvider accountProvider, Context context) {
        this.accountProvider = accountProvider;
        this.context = context;
    }

    @Override
    @Nullable
    public String calculateHeader(@NonNull byte[] body, @NonNull String serverNonce, @NonNull String clientNonce) {
        Account account = accountProvider.getAccount(context);
        // Both checks are needed: a stored account whose token is null cannot key the MAC either,
        // so it too yields no header.
        if (account == null || account.getAuthToken() == null) {
            return null;
        }
        // The auth id and MAC are joined with no separator, so the server must know where the id
        // ends.
        return account.getAuthId() + new HeaderMacBuilder(account.getAuthToken(), body, serverNonce, clientNonce).compute();
    }
}
