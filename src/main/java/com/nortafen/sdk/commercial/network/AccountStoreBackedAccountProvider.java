/*
 * Adapts an AccountStore to the AccountProvider interface, so code that expects an AccountProvider
 * reads the account held in the store.
 */
package com.nortafen.sdk.commercial.network;

import android.content.Context;

import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import javax.inject.Inject;

public class AccountStoreBackedAccountProvider implements AccountProvider {

    private final AccountStore accountStore;

    @Inject
    public AccountStoreBackedAccountProvider(AccountStore accountStore) {
        this.accountStore = accountStore;
    }


    /**
     * The Context argument is not used; the account comes straight from accountStore.get.
     */
    @Override
    public Account getAccount(Context context) {
        return accountStore.get();
    }

}
