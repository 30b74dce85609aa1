/*
 * Serves the account for the AccountProvider contract by reading RUniKey.AccountManager.INSTANCE.
 * Every caller therefore sees the one shared account, and the passed Context is never used.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.RUniKey;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import javax.inject.Inject;

/**
 * Serves the account of the signed-in residential user.
 */
public class KevoAccountProvider implements AccountProvider {
    /**
     * An empty injectable constructor lets the dependency-injection graph supply this provider
     * wherever an AccountProvider is needed.
     */
    @Inject
    public KevoAccountProvider() {
    }

    @Override
    public Account getAccount(Context context) {
        // Read fresh on each call, so a login or logout shows on the next call; it may return null
        // when no one is signed in.
        return RUniKey.AccountManager.INSTANCE.getAccount();
    }
}
